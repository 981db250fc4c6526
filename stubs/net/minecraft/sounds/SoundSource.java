// Stand-in for Minecraft's SoundSource, not the real class.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS
}
