// Stand-in for Minecraft's ParticleTypes, not the real class.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>();
}
