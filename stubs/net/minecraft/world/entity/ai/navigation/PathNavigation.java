// Stand-in for Minecraft's net.minecraft.world.entity.ai.navigation.PathNavigation, not the real class.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

// Walks the mob in a straight line toward a point or an entity, speedModifier * movement speed blocks a tick
public class PathNavigation {
    private static final double ARRIVED = 0.5;
    private final Mob mob;
    @Nullable
    private Vec3 target;
    @Nullable
    private Entity targetEntity;
    private double speedModifier;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    public boolean m_26519_(double x, double y, double z, double speedModifier) {
        this.target = new Vec3(x, y, z);
        this.targetEntity = null;
        this.speedModifier = speedModifier;
        return true;
    }

    public boolean m_5624_(Entity entity, double speedModifier) {
        this.target = entity.m_20182_();
        this.targetEntity = entity;
        this.speedModifier = speedModifier;
        return true;
    }

    public boolean m_26571_() {
        return this.target == null;
    }

    public void m_26573_() {
        this.target = null;
        this.targetEntity = null;
    }

    public void tick() {
        if (this.targetEntity != null) {
            if (this.targetEntity.m_213877_()) {
                this.m_26573_();
                return;
            }
            this.target = this.targetEntity.m_20182_();
        }
        if (this.target == null) {
            return;
        }
        double dx = this.target.f_82479_ - this.mob.m_20185_();
        double dz = this.target.f_82481_ - this.mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance < ARRIVED || this.mob.f_19862_) {
            this.m_26573_();
            return;
        }
        double step = Math.min(distance, this.speedModifier * this.mob.getAttributeValue(Attributes.f_22279_));
        this.mob.m_20334_(dx / distance * step, this.mob.m_20184_().f_82480_, dz / distance * step);
        this.mob.setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
    }
}
