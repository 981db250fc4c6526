// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.FollowOwnerGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

import org.jetbrains.annotations.Nullable;

// Walks to the owner once farther than startDistance, until within stopDistance; beyond 12 blocks it teleports near
public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private final double speedModifier;
    private final float startDistance;
    private final float stopDistance;
    @Nullable
    private LivingEntity owner;
    private int timeToRecalcPath;

    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
        this.tamable = tamable;
        this.speedModifier = speedModifier;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity owner = this.tamable.m_269323_();
        if (owner == null || this.tamable.m_21827_() || this.tamable.m_20280_(owner) < this.startDistance * this.startDistance) {
            return false;
        }
        this.owner = owner;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return !this.tamable.m_21573_().m_26571_() && !this.tamable.m_21827_()
                && this.tamable.m_20280_(this.owner) > this.stopDistance * this.stopDistance;
    }

    @Override
    public void m_8056_() {
        this.timeToRecalcPath = 0;
    }

    @Override
    public void m_8041_() {
        this.owner = null;
        this.tamable.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        this.tamable.m_21563_().m_24960_(this.owner, 10.0F, this.tamable.m_8132_());
        if (--this.timeToRecalcPath > 0) {
            return;
        }
        this.timeToRecalcPath = 10;
        if (this.tamable.m_20280_(this.owner) >= 144.0) {
            double angle = this.tamable.getRandom().m_188500_() * Math.PI * 2.0;
            this.tamable.m_7678_(this.owner.m_20185_() + Math.cos(angle) * 2.0, this.owner.m_20186_(),
                    this.owner.m_20189_() + Math.sin(angle) * 2.0, this.tamable.m_146908_(), 0.0F);
            this.tamable.m_21573_().m_26573_();
        } else {
            this.tamable.m_21573_().m_5624_(this.owner, this.speedModifier);
        }
    }
}
