// Stand-in for Minecraft's FollowOwnerGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class FollowOwnerGoal extends Goal {
    private TamableAnimal animal;
    private float start, stop;
    private LivingEntity owner;
    public FollowOwnerGoal(TamableAnimal a, double s, float start, float stop, boolean c) { super(a, s, Flag.MOVE, Flag.LOOK); this.animal = a; this.start = start * start; this.stop = stop * stop; }
    public boolean m_8036_() { return (this.owner = this.animal.m_269323_()) != null && !this.animal.m_21827_() && this.animal.m_20280_(this.owner) > this.start; }
    public boolean m_8045_() { return !this.animal.m_21573_().m_26571_() && !this.animal.m_21827_() && this.animal.m_20280_(this.owner) > this.stop; }
    public void m_8041_() { this.stopMoving(); }
    /**
     * Only walks toward the owner; Minecraft's goal also teleports an animal left far behind.
     */
    public void m_8037_() { this.moveTo(this.owner); }
}
