// Stand-in for Minecraft's Vec3, not the real class.
package net.minecraft.world.phys;

public class Vec3 implements net.minecraft.core.Position {
    public final double f_82479_, f_82480_, f_82481_;
    public Vec3(double x, double y, double z) { this.f_82479_ = x; this.f_82480_ = y; this.f_82481_ = z; }
    public double x() { return this.f_82479_; }
    public double y() { return this.f_82480_; }
    public double z() { return this.f_82481_; }
    public Vec3 m_82546_(Vec3 v) { return new Vec3(this.x() - v.x(), this.y() - v.y(), this.z() - v.z()); }
    public Vec3 m_82490_(double d) { return new Vec3(this.x() * d, this.y() * d, this.z() * d); }
    public Vec3 m_82541_() { double d = this.m_82554_(new Vec3(0, 0, 0)); return this.m_82490_(d < 1e-4 ? 0 : 1 / d); }
    public double m_82554_(Vec3 v) { Vec3 d = this.m_82546_(v); return Math.sqrt(d.x() * d.x() + d.y() * d.y() + d.z() * d.z()); }
}
