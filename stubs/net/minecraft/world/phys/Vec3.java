// Stand-in for Minecraft's net.minecraft.world.phys.Vec3, not the real class.
package net.minecraft.world.phys;

import net.minecraft.core.Position;

public class Vec3 implements Position {
    public final double f_82479_;
    public final double f_82480_;
    public final double f_82481_;

    public Vec3(double x, double y, double z) {
        this.f_82479_ = x;
        this.f_82480_ = y;
        this.f_82481_ = z;
    }

    @Override
    public double x() {
        return this.f_82479_;
    }

    @Override
    public double y() {
        return this.f_82480_;
    }

    @Override
    public double z() {
        return this.f_82481_;
    }

    public Vec3 m_82546_(Vec3 other) {
        return new Vec3(this.f_82479_ - other.f_82479_, this.f_82480_ - other.f_82480_, this.f_82481_ - other.f_82481_);
    }

    public Vec3 m_82490_(double factor) {
        return new Vec3(this.f_82479_ * factor, this.f_82480_ * factor, this.f_82481_ * factor);
    }

    public Vec3 m_82541_() {
        double length = Math.sqrt(this.f_82479_ * this.f_82479_ + this.f_82480_ * this.f_82480_ + this.f_82481_ * this.f_82481_);
        return length < 1.0E-4 ? new Vec3(0.0, 0.0, 0.0) : this.m_82490_(1.0 / length);
    }

    public double m_82554_(Vec3 other) {
        Vec3 d = this.m_82546_(other);
        return Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82480_ * d.f_82480_ + d.f_82481_ * d.f_82481_);
    }
}
