// Stand-in for Minecraft's LevelChunk, not the real class.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;

public class LevelChunk extends ChunkAccess {
    public LevelChunk(ChunkPos p) { super(p); }
}
