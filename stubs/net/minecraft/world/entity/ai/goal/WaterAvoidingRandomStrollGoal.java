// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.util.*;
import net.minecraft.world.phys.*;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob m, double s) { super(m, s, Flag.MOVE); }
    public boolean m_8036_() { return Math.random() < 1.0 / 120.0; }
    public boolean m_8045_() { return !this.mob.m_21573_().m_26571_(); }
    public void m_8041_() { this.stopMoving(); }
    /**
     * Picks any nearby spot without avoiding water, unlike Minecraft's goal, which prefers land.
     */
    public void m_8056_() { Vec3 pos = DefaultRandomPos.m_148403_((PathfinderMob) this.mob, 10, 7); this.mob.m_21573_().m_26519_(pos.f_82479_, pos.f_82480_, pos.f_82481_, this.speed); }
}
