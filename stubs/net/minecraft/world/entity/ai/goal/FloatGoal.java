// Stand-in for Minecraft's FloatGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) { this.m_7021_(EnumSet.of(Flag.JUMP)); }
    public boolean m_8036_() { return false; }
}
