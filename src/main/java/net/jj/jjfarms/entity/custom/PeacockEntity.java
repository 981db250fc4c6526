/*
 * An egg-laying farm bird with two variants, whose constructor and attribute builder only hand
 * fixed numbers to the base classes.
 */
package net.jj.jjfarms.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

/** Variants 0 blue, 1 white. */
public class PeacockEntity extends EggLayingEntity {
    public PeacockEntity(EntityType<? extends PeacockEntity> type, Level level) {
        super(type, level, 2);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return farmAttributes(8.0, 0.25);
    }
}
