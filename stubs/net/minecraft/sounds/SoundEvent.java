// Stand-in for Minecraft's SoundEvent, not the real class.
package net.minecraft.sounds;

public class SoundEvent {
    public static SoundEvent m_262824_(net.minecraft.resources.ResourceLocation id) { return new SoundEvent(); }
}
