// Stand-in for Minecraft's ChunkPos, not the real class.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
    public final int f_45578_;
    public final int f_45579_;
    public ChunkPos(int x, int z) { this.f_45578_ = x; this.f_45579_ = z; }
    public ChunkPos(BlockPos p) { this(p.m_123341_() >> 4, p.m_123343_() >> 4); }
    public ChunkPos(long p) { this((int) p, (int) (p >>> 32)); }
    public long m_45588_() { return this.f_45578_ & 0xFFFFFFFFL | (long) this.f_45579_ << 32; }
    public int m_45604_() { return this.f_45578_ << 4; }
    public int m_45605_() { return this.f_45579_ << 4; }
    public int m_45608_() { return this.m_45604_() + 15; }
    public int m_45609_() { return this.m_45605_() + 15; }
}
