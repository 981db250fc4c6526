// Stand-in for Minecraft's net.minecraft.core.Vec3i, not the real class.
package net.minecraft.core;

public class Vec3i {
    int x;
    int y;
    int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_123341_() {
        return this.x;
    }

    public int m_123342_() {
        return this.y;
    }

    public int m_123343_() {
        return this.z;
    }

    public Vec3i m_7918_(int dx, int dy, int dz) {
        return new Vec3i(this.x + dx, this.y + dy, this.z + dz);
    }

    public Vec3i m_7494_() {
        return this.m_6630_(1);
    }

    public Vec3i m_6630_(int distance) {
        return this.m_7918_(0, distance, 0);
    }

    public Vec3i m_7495_() {
        return this.m_6630_(-1);
    }

    public Vec3i m_121945_(Direction direction) {
        return this.m_7918_(direction.stepX, direction.stepY, direction.stepZ);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vec3i vec && vec.x == this.x && vec.y == this.y && vec.z == this.z;
    }

    @Override
    public int hashCode() {
        return (this.y + this.z * 31) * 31 + this.x;
    }

    @Override
    public String toString() {
        return "[" + this.x + ", " + this.y + ", " + this.z + "]";
    }
}
