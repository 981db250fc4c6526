// Stand-in for Minecraft's AABB, not the real class.
package net.minecraft.world.phys;

/**
 * Keeps corners as given; Minecraft sorts each axis's min and max.
 */
public record AABB(double x0, double y0, double z0, double x1, double y1, double z1) {
    public AABB(net.minecraft.core.BlockPos p) { this(p.m_123341_(), p.m_123342_(), p.m_123343_(), p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1); }
    public AABB m_82400_(double d) { return new AABB(this.x0 - d, this.y0 - d, this.z0 - d, this.x1 + d, this.y1 + d, this.z1 + d); }
    public boolean m_82381_(AABB o) { return this.x0 < o.x1 && this.x1 > o.x0 && this.y0 < o.y1 && this.y1 > o.y0 && this.z0 < o.z1 && this.z1 > o.z0; }
    public boolean m_82390_(Vec3 v) { return v.x() >= this.x0 && v.x() < this.x1 && v.y() >= this.y0 && v.y() < this.y1 && v.z() >= this.z0 && v.z() < this.z1; }
}
