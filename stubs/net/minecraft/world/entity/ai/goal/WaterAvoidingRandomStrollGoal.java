// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.util.*;
import net.minecraft.world.phys.*;

public class WaterAvoidingRandomStrollGoal extends Goal {
    private PathfinderMob mob;
    private double speed;
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) { this.mob = mob; this.speed = speed; this.m_7021_(EnumSet.of(Flag.MOVE)); }
    public boolean m_8036_() { return Math.random() < 1.0 / 120.0; }
    public boolean m_8045_() { return !this.mob.m_21573_().m_26571_(); }
    public void m_8041_() { this.mob.m_21573_().m_26573_(); }
    public void m_8056_() { Vec3 pos = DefaultRandomPos.m_148403_(this.mob, 10, 7); this.mob.m_21573_().m_26519_(pos.f_82479_, pos.f_82480_, pos.f_82481_, this.speed); }
}
