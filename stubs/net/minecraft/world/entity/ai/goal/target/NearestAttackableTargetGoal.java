// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal, not the real class.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

import org.jetbrains.annotations.Nullable;

// About once in 10 ticks targets the nearest attackable entity of the class within the follow range
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    @Nullable
    protected LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        super(mob);
        this.targetType = targetType;
    }

    @Override
    public boolean m_8036_() {
        if (this.mob.getRandom().m_188503_(10) != 0) {
            return false;
        }
        double range = this.getFollowDistance();
        this.target = null;
        for (T candidate : this.mob.m_9236_().m_45976_(this.targetType, this.mob.m_20191_().m_82377_(range, 4.0, range))) {
            if (this.canAttack(candidate) && this.mob.m_20280_(candidate) <= range * range
                    && (this.target == null || this.mob.m_20280_(candidate) < this.mob.m_20280_(this.target))) {
                this.target = candidate;
            }
        }
        return this.target != null;
    }

    @Override
    public void m_8056_() {
        this.mob.m_6710_(this.target);
    }
}
