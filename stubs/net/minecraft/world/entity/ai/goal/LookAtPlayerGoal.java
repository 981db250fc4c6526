// Stand-in for Minecraft's LookAtPlayerGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    private Mob mob;
    private Class<? extends LivingEntity> type;
    private float range;
    private LivingEntity lookAt;
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float range) { this.mob = mob; this.type = type; this.range = range; this.m_7021_(EnumSet.of(Flag.LOOK)); }
    public boolean m_8036_() { return (this.lookAt = nearest(this.mob, this.type, this.range, e -> true)) != null; }
    public void m_8037_() { this.mob.m_21563_().m_24960_(this.lookAt, 10.0F, 40.0F); }
}
