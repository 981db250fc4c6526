// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes, not the real class.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>();

    private ParticleTypes() {
    }
}
