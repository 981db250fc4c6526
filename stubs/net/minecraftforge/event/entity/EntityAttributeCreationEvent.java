// Stand-in for Forge's EntityAttributeCreationEvent, not the real class.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    public void put(EntityType<? extends LivingEntity> t, AttributeSupplier a) { DefaultAttributes.put(t, a); }
}
