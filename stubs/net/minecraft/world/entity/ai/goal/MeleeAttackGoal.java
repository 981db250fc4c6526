// Stand-in for Minecraft's MeleeAttackGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    private PathfinderMob mob;
    private double speed;
    private int cooldown;
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) { this.mob = mob; this.speed = speed; this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    public boolean m_8036_() { return this.mob.m_5448_() != null && this.mob.m_5448_().m_6084_(); }
    public void m_8041_() { this.mob.m_21573_().m_26573_(); }
    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null) return;
        this.mob.m_21573_().m_5624_(target, this.speed);
        if (--this.cooldown <= 0 && this.mob.m_20280_(target) <= 4.0 && this.mob.m_7327_(target)) this.cooldown = 20;
    }
}
