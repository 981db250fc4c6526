// Stand-in for Minecraft's net.minecraft.world.entity.OwnableEntity, not the real class.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public interface OwnableEntity {
    @Nullable
    UUID m_21805_();

    Level m_9236_();

    @Nullable
    default LivingEntity m_269323_() {
        UUID owner = this.m_21805_();
        return owner == null ? null : this.m_9236_().m_46003_(owner);
    }
}
