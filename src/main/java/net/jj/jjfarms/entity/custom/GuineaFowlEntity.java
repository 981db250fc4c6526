/*
 * A chicken kind with no behaviour of its own: its constructor just passes type and level to
 * ChickenEntity.
 */
package net.jj.jjfarms.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GuineaFowlEntity extends ChickenEntity {
    public GuineaFowlEntity(EntityType<? extends GuineaFowlEntity> type, Level level) {
        super(type, level);
    }
}
