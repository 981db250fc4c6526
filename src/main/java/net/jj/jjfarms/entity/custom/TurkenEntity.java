/*
 * Another chicken kind that only forwards its entity type and level to ChickenEntity.
 */
package net.jj.jjfarms.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class TurkenEntity extends ChickenEntity {
    public TurkenEntity(EntityType<? extends TurkenEntity> type, Level level) {
        super(type, level);
    }
}
