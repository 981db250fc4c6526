/*
 * Adds nothing to ChickenEntity: it only passes its entity type and level up to it.
 */
package net.jj.jjfarms.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GarnizeEntity extends ChickenEntity {
    public GarnizeEntity(EntityType<? extends GarnizeEntity> type, Level level) {
        super(type, level);
    }
}
