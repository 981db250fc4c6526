/*
 * A farm animal with one variant, so every spawn, birth and load gives variant 0.
 */
package net.jj.jjfarms.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** One variant: 0 black. */
public class CrowEntity extends FarmAnimalEntity {
    public CrowEntity(EntityType<? extends CrowEntity> type, Level level) {
        super(type, level, 1);
    }
}
