// Stand-in for Minecraft's SitWhenOrderedToGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

/**
 * Omits Minecraft's sitting-pose toggle and its water and ground checks.
 */
public class SitWhenOrderedToGoal extends Goal {
    private TamableAnimal animal;
    public SitWhenOrderedToGoal(TamableAnimal a) { super(a, 0, Flag.JUMP, Flag.MOVE); this.animal = a; }
    public boolean m_8036_() { return this.animal.m_21824_() && this.animal.m_21827_(); }
    public boolean m_8045_() { return this.animal.m_21827_(); }
    public void m_8056_() { this.stopMoving(); }
}
