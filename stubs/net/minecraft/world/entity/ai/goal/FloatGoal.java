// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.FloatGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

// Keeps the mob swimming up while it is in water
public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        return this.mob.m_20069_();
    }

    @Override
    public void m_8037_() {
        if (this.mob.getRandom().m_188501_() < 0.8F) {
            this.mob.m_5997_(0.0, 0.04, 0.0);
        }
    }
}
