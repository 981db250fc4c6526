/*
 * A chicken kind whose constructor only passes its entity type and level to ChickenEntity.
 */
package net.jj.jjfarms.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class TurkeyEntity extends ChickenEntity {
    public TurkeyEntity(EntityType<? extends TurkeyEntity> type, Level level) {
        super(type, level);
    }
}
