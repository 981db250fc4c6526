// Stand-in for Minecraft's MeleeAttackGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    private int cooldown;
    public MeleeAttackGoal(PathfinderMob m, double s, boolean f) { super(m, s, Flag.MOVE, Flag.LOOK); }
    public boolean m_8036_() { return this.mob.m_5448_() != null && this.mob.m_5448_().m_6084_(); }
    public void m_8041_() { this.stopMoving(); }
    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null) return;
        this.moveTo(target);
        // Reach is a fixed squared distance of 4; Minecraft scales it with body widths.
        if (--this.cooldown <= 0 && this.mob.m_20280_(target) <= 4.0 && this.mob.m_7327_(target)) this.cooldown = 20;
    }
}
