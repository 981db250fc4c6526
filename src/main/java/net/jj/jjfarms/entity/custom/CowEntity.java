/*
 * Two variants, 10 health and 0.2 speed, with Items.f_42405_ as the food for breeding and
 * tempting.
 */
package net.jj.jjfarms.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/** Always female; it breeds with a bull. */
public class CowEntity extends PregnantAnimalEntity {
    public CowEntity(EntityType<? extends CowEntity> type, Level level) {
        super(type, level, 2);
        this.setFemale(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Hides FarmAnimalEntity.createAttributes; BullEntity inherits this version.
        return farmAttributes(10.0, 0.2);
    }

    @Override
    protected Item getFoodItem() {
        return Items.f_42405_;
    }
}
