// Stand-in for Minecraft's net.minecraft.world.entity.SpawnGroupData, not the real class.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
