// Stand-in for Forge's LivingDeathEvent, not the real class.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingDeathEvent extends Event {
    private final LivingEntity entity;
    private final DamageSource source;
    public LivingDeathEvent(LivingEntity e, DamageSource s) { this.entity = e; this.source = s; }
    public LivingEntity getEntity() { return this.entity; }
    public DamageSource getSource() { return this.source; }
}
