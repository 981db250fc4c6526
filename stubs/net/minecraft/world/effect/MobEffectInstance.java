// Stand-in for Minecraft's net.minecraft.world.effect.MobEffectInstance, not the real class.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
    }

    public MobEffect getEffect() {
        return this.effect;
    }

    // One tick passes; true while the effect lasts
    public boolean tick() {
        return --this.duration > 0;
    }
}
