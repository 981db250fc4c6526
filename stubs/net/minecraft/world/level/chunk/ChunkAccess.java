// Stand-in for Minecraft's ChunkAccess, not the real class.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;

public abstract class ChunkAccess {
    private final ChunkPos pos;
    protected ChunkAccess(ChunkPos p) { this.pos = p; }
    public ChunkPos m_7697_() { return this.pos; }
    public void m_8092_(boolean u) { }
}
