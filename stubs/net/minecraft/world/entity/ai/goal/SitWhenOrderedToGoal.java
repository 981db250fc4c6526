// Stand-in for Minecraft's SitWhenOrderedToGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class SitWhenOrderedToGoal extends Goal {
    private TamableAnimal mob;
    public SitWhenOrderedToGoal(TamableAnimal mob) { this.mob = mob; this.m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE)); }
    public boolean m_8036_() { return this.mob.m_21824_() && this.mob.m_21827_(); }
    public boolean m_8045_() { return this.mob.m_21827_(); }
    public void m_8056_() { this.mob.m_21573_().m_26573_(); }
}
