/*
 * A farm animal that breeds by pregnancy and has three variants; it fixes the numbers it passes to
 * farmAttributes and names the food item its base classes ask for through getFoodItem.
 */
package net.jj.jjfarms.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class HorseEntity extends PregnantAnimalEntity {
    public HorseEntity(EntityType<? extends HorseEntity> type, Level level) {
        super(type, level, 3);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return farmAttributes(20.0, 0.3);
    }

    @Override
    protected Item getFoodItem() {
        return Items.f_42677_;
    }
}
