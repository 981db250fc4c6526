// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents, not the real class.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11764_ = register("block.composter.fill");
    public static final SoundEvent f_11765_ = register("block.composter.fill_success");
    public static final SoundEvent f_12343_ = register("entity.sheep.hurt");
    public static final SoundEvent f_12344_ = register("entity.sheep.shear");

    private SoundEvents() {
    }

    private static SoundEvent register(String name) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", name));
    }
}
