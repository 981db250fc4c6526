// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource, not the real class.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

public class DamageSource {
    @Nullable
    private final Entity causingEntity;

    public DamageSource(@Nullable Entity causingEntity) {
        this.causingEntity = causingEntity;
    }

    @Nullable
    public Entity m_7639_() {
        return this.causingEntity;
    }
}
