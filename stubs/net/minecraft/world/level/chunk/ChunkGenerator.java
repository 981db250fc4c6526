// Stand-in for Minecraft's net.minecraft.world.level.chunk.ChunkGenerator, not the real class.
package net.minecraft.world.level.chunk;

public abstract class ChunkGenerator {
}
