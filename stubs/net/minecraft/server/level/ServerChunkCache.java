// Stand-in for Minecraft's net.minecraft.server.level.ServerChunkCache, not the real class.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerChunkCache {
    private final ChunkGenerator generator;

    public ServerChunkCache(ChunkGenerator generator) { this.generator = generator; }

    public ChunkGenerator m_8481_() { return this.generator; }
}
