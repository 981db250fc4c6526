// Stand-in for Minecraft's FollowOwnerGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class FollowOwnerGoal extends Goal {
    private TamableAnimal mob;
    private double speed;
    private float start, stop;
    private LivingEntity owner;
    public FollowOwnerGoal(TamableAnimal mob, double speed, float start, float stop, boolean canFly) { this.mob = mob; this.speed = speed; this.start = start * start; this.stop = stop * stop; this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    public boolean m_8036_() { return (this.owner = this.mob.m_269323_()) != null && !this.mob.m_21827_() && this.mob.m_20280_(this.owner) > this.start; }
    public boolean m_8045_() { return !this.mob.m_21827_() && this.mob.m_20280_(this.owner) > this.stop; }
    public void m_8041_() { this.mob.m_21573_().m_26573_(); }
    public void m_8037_() { this.mob.m_21573_().m_5624_(this.owner, this.speed); }
}
