// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal, not the real class.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

// Targets the mob that last hurt this one, unless it is of an ignored class
public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] toIgnoreDamage;
    private int timestamp = -1;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob);
        this.toIgnoreDamage = toIgnoreDamage;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = this.mob.getLastHurtByMob();
        if (attacker == null || this.mob.getLastHurtByMobTimestamp() == this.timestamp) {
            return false;
        }
        for (Class<?> ignored : this.toIgnoreDamage) {
            if (ignored.isInstance(attacker)) {
                return false;
            }
        }
        return this.canAttack(attacker);
    }

    @Override
    public void m_8056_() {
        this.mob.m_6710_(this.mob.getLastHurtByMob());
        this.timestamp = this.mob.getLastHurtByMobTimestamp();
    }
}
