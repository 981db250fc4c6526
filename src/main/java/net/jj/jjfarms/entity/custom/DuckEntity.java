/*
 * A farm animal with two variants: spawns pick 0 or 1, and saved values outside that range are
 * clamped.
 */
package net.jj.jjfarms.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** Variants 0 white, 1 mallard. */
public class DuckEntity extends FarmAnimalEntity {
    public DuckEntity(EntityType<? extends DuckEntity> type, Level level) {
        super(type, level, 2);
    }
}
