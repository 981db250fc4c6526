// Stand-in for Minecraft's ServerChunkCache, not the real class.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.FlatLevelSource;

public class ServerChunkCache {
    /**
     * Always a new flat generator, whatever the level uses.
     */
    public ChunkGenerator m_8481_() { return new FlatLevelSource(); }
}
