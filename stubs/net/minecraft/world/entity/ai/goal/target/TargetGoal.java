// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.TargetGoal, not the real class.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

// Keeps the mob's target while it lives, is attackable and stays within the follow range
public abstract class TargetGoal extends Goal {
    protected final Mob mob;

    protected TargetGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    protected double getFollowDistance() {
        return this.mob.getAttributeValue(Attributes.f_22277_);
    }

    protected boolean canAttack(LivingEntity target) {
        return target != this.mob && target.m_6084_() && !(target instanceof Player player && player.m_7500_());
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.mob.m_5448_();
        double range = this.getFollowDistance();
        return target != null && this.canAttack(target) && this.mob.m_20280_(target) <= range * range;
    }

    @Override
    public void m_8041_() {
        this.mob.m_6710_(null);
    }
}
