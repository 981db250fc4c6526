// Stand-in for Minecraft's RandomLookAroundGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

/**
 * Sets one look target; Minecraft's goal keeps looking over several ticks.
 */
public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob m) { super(m, 0, Flag.MOVE, Flag.LOOK); }
    public boolean m_8036_() { return Math.random() < 0.02; }
    public void m_8056_() { this.mob.m_21563_().m_24950_(this.mob.m_20185_() + Math.random() - 0.5, this.mob.m_20186_(), this.mob.m_20189_() + Math.random() - 0.5, 10.0F, 40.0F); }
}
