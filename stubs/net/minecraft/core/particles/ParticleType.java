// Stand-in for Minecraft's net.minecraft.core.particles.ParticleType, not the real class.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
}
