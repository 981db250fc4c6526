// Stand-in for Minecraft's ParticleType, not the real class.
package net.minecraft.core.particles;

public class ParticleType<T> {
}
