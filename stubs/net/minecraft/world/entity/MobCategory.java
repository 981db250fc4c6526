// Stand-in for Minecraft's net.minecraft.world.entity.MobCategory, not the real class.
package net.minecraft.world.entity;

public enum MobCategory {
    CREATURE,
    MISC
}
