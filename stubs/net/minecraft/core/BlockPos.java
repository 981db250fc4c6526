// Stand-in for Minecraft's BlockPos, not the real class.
package net.minecraft.core;

import java.util.*;

public class BlockPos {
    int x, y, z;
    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public static BlockPos m_274446_(Position p) { return new BlockPos((int) Math.floor(p.x()), (int) Math.floor(p.y()), (int) Math.floor(p.z())); }
    /**
     * Minecraft sorts the two corners itself and reuses one mutable position while iterating; this
     * stub builds a list of new positions and yields nothing when a coordinate of a exceeds the
     * one of b.
     */
    public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
        List<BlockPos> list = new ArrayList<>();
        for (int y = a.y; y <= b.y; y++) for (int z = a.z; z <= b.z; z++) for (int x = a.x; x <= b.x; x++) list.add(new BlockPos(x, y, z));
        return list;
    }
    public int m_123341_() { return this.x; }
    public int m_123342_() { return this.y; }
    public int m_123343_() { return this.z; }
    public BlockPos m_7949_() { return this.m_7918_(0, 0, 0); }
    public BlockPos m_7918_(int x, int y, int z) { return new BlockPos(this.x + x, this.y + y, this.z + z); }
    public BlockPos m_7494_() { return this.m_6630_(1); }
    public BlockPos m_6630_(int n) { return this.m_7918_(0, n, 0); }
    public BlockPos m_7495_() { return this.m_6630_(-1); }
    public BlockPos m_121945_(Direction d) { return this.m_7918_(d.x, d.y, d.z); }
    public boolean equals(Object o) { return o instanceof BlockPos p && p.x == this.x && p.y == this.y && p.z == this.z; }
    public int hashCode() { return (this.y + this.z * 31) * 31 + this.x; }
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }
        public MutableBlockPos m_122178_(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
    }
}
