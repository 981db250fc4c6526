// Stand-in for Minecraft's SoundEvents, not the real class.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11764_ = new SoundEvent(), f_11765_ = new SoundEvent(), f_12343_ = new SoundEvent(), f_12344_ = new SoundEvent();
}
