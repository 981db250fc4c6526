// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.LookAtPlayerGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

import org.jetbrains.annotations.Nullable;

// Now and then looks at the nearest entity of the class within lookDistance for 40-80 ticks
public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;
    private final Class<? extends LivingEntity> lookAtType;
    private final float lookDistance;
    @Nullable
    private LivingEntity lookAt;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (this.mob.getRandom().m_188501_() >= 0.02F) {
            return false;
        }
        this.lookAt = this.mob.m_5448_();
        if (this.lookAt == null) {
            for (LivingEntity candidate : this.mob.m_9236_().m_45976_(this.lookAtType, this.mob.m_20191_().m_82400_(this.lookDistance))) {
                if (candidate != this.mob && (this.lookAt == null || this.mob.m_20280_(candidate) < this.mob.m_20280_(this.lookAt))) {
                    this.lookAt = candidate;
                }
            }
        }
        return this.lookAt != null;
    }

    @Override
    public boolean m_8045_() {
        return this.lookAt.m_6084_() && this.mob.m_20280_(this.lookAt) <= this.lookDistance * this.lookDistance && this.lookTime > 0;
    }

    @Override
    public void m_8056_() {
        this.lookTime = 40 + this.mob.getRandom().m_188503_(40);
    }

    @Override
    public void m_8041_() {
        this.lookAt = null;
    }

    @Override
    public void m_8037_() {
        this.mob.m_21563_().m_24960_(this.lookAt, this.mob.m_8085_(), this.mob.m_8132_());
        this.lookTime--;
    }
}
