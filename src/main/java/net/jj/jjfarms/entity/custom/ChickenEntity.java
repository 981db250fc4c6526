package net.jj.jjfarms.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** Variants 0 white, 1 brown, 2 black; its kinds (garnize, turken, turkey, guinea fowl) extend it. */
public class ChickenEntity extends EggLayingEntity {
    public ChickenEntity(EntityType<? extends ChickenEntity> type, Level level) {
        super(type, level, 3);
    }
}
