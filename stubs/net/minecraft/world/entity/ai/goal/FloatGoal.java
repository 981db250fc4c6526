// Stand-in for Minecraft's FloatGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class FloatGoal extends Goal {
    public FloatGoal(Mob m) { super(m, 0, Flag.JUMP); }
    public boolean m_8036_() { return false; }
}
