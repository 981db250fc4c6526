// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.PanicGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

// After a mob hurt it, runs to a random spot nearby
public class PanicGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;
    private Vec3 pos;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (this.mob.getLastHurtByMob() == null) {
            return false;
        }
        this.pos = DefaultRandomPos.m_148403_(this.mob, 5, 4);
        return this.pos != null;
    }

    @Override
    public boolean m_8045_() {
        return !this.mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        this.mob.m_21573_().m_26519_(this.pos.f_82479_, this.pos.f_82480_, this.pos.f_82481_, this.speedModifier);
    }
}
