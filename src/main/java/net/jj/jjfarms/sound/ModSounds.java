/*
 * Declares four sheep sound events in a deferred register, each named after its id in the mod
 * namespace.
 */
package net.jj.jjfarms.sound;

import net.jj.jjfarms.JJfarms;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, JJfarms.MOD_ID);

    public static final RegistryObject<SoundEvent> SHEEP_AMBIENT = register("sheep_ambient");
    public static final RegistryObject<SoundEvent> SHEEP_BABY_AMBIENT = register("sheep_baby_ambient");
    public static final RegistryObject<SoundEvent> SHEEP_HURT = register("sheep_hurt");
    public static final RegistryObject<SoundEvent> SHEEP_DEATH = register("sheep_death");

    private ModSounds() {
    }

    private static RegistryObject<SoundEvent> register(String name) {
        // One name serves as both the registry id and the sound location, so sheep_hurt becomes
        // MOD_ID:sheep_hurt and must match a sound definition of that name.
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(JJfarms.MOD_ID, name)));
    }
}
