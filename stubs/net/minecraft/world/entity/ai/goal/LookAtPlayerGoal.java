// Stand-in for Minecraft's LookAtPlayerGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    private Class<? extends LivingEntity> type;
    private float range;
    private LivingEntity lookAt;
    public LookAtPlayerGoal(Mob m, Class<? extends LivingEntity> t, float r) { super(m, 0, Flag.LOOK); this.type = t; this.range = r; }
    /**
     * Starts whenever a match is near; Minecraft's starts only by chance.
     */
    public boolean m_8036_() { return (this.lookAt = this.nearest(this.type, this.range, e -> true)) != null; }
    public void m_8037_() { this.mob.m_21563_().m_24960_(this.lookAt, 10.0F, 40.0F); }
}
