/*
 * Turns a mod animal entity into a spawn egg item stack that carries the animal's variant number.
 * getPickResult matches the entity against each animal type in turn and passes the matching egg
 * and the entity's getVariant() value to create. create builds the stack and writes the variant
 * under VariantSpawnEggItem.VARIANT_TAG. The class holds no state, so calls need no particular
 * order.
 */
package net.jj.jjfarms.util;

import net.jj.jjfarms.entity.custom.BullEntity;
import net.jj.jjfarms.entity.custom.ChickenEntity;
import net.jj.jjfarms.entity.custom.CowEntity;
import net.jj.jjfarms.entity.custom.CrowEntity;
import net.jj.jjfarms.entity.custom.DuckEntity;
import net.jj.jjfarms.entity.custom.GarnizeEntity;
import net.jj.jjfarms.entity.custom.GooseEntity;
import net.jj.jjfarms.entity.custom.GuineaFowlEntity;
import net.jj.jjfarms.entity.custom.HorseEntity;
import net.jj.jjfarms.entity.custom.PeacockEntity;
import net.jj.jjfarms.entity.custom.PigEntity;
import net.jj.jjfarms.entity.custom.PigeonEntity;
import net.jj.jjfarms.entity.custom.SheepEntity;
import net.jj.jjfarms.entity.custom.SwanEntity;
import net.jj.jjfarms.entity.custom.TurkenEntity;
import net.jj.jjfarms.entity.custom.TurkeyEntity;
import net.jj.jjfarms.item.ModItems;
import net.jj.jjfarms.item.custom.VariantSpawnEggItem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

/**
 * Final with a private constructor, so it is never instantiated and only its static methods are
 * used.
 */
public final class ModSpawnEggHelper {
    private ModSpawnEggHelper() {
    }

    /**
     * Checks run top to bottom and the first match returns. If one of these types extends another,
     * the earlier check picks the egg. For example, a DuckEntity whose getVariant() is 2 yields a
     * DUCK_SPAWN_EGG stack with 2 stored under the variant tag.
     */
    public static ItemStack getPickResult(Entity entity) {
        if (entity instanceof DuckEntity duck) {
            return create(ModItems.DUCK_SPAWN_EGG, duck.getVariant());
        }
        if (entity instanceof GooseEntity goose) {
            return create(ModItems.GOOSE_SPAWN_EGG, goose.getVariant());
        }
        if (entity instanceof SwanEntity swan) {
            return create(ModItems.SWAN_SPAWN_EGG, swan.getVariant());
        }
        if (entity instanceof PigeonEntity pigeon) {
            return create(ModItems.PIGEON_SPAWN_EGG, pigeon.getVariant());
        }
        if (entity instanceof GarnizeEntity garnize) {
            return create(ModItems.GARNIZE_SPAWN_EGG, garnize.getVariant());
        }
        if (entity instanceof TurkenEntity turken) {
            return create(ModItems.TURKEN_SPAWN_EGG, turken.getVariant());
        }
        if (entity instanceof TurkeyEntity turkey) {
            return create(ModItems.TURKEY_SPAWN_EGG, turkey.getVariant());
        }
        if (entity instanceof GuineaFowlEntity guineaFowl) {
            return create(ModItems.GUINEA_FOWL_SPAWN_EGG, guineaFowl.getVariant());
        }
        if (entity instanceof ChickenEntity chicken) {
            return create(ModItems.CHICKEN_SPAWN_EGG, chicken.getVariant());
        }
        if (entity instanceof CrowEntity crow) {
            return create(ModItems.CROW_SPAWN_EGG, crow.getVariant());
        }
        if (entity instanceof PeacockEntity peacock) {
            return create(ModItems.PEACOCK_SPAWN_EGG, peacock.getVariant());
        }
        if (entity instanceof PigEntity pig) {
            return create(ModItems.PIG_SPAWN_EGG, pig.getVariant());
        }
        if (entity instanceof SheepEntity sheep) {
            return create(ModItems.SHEEP_SPAWN_EGG, sheep.getVariant());
        }
        if (entity instanceof HorseEntity horse) {
            return create(ModItems.HORSE_SPAWN_EGG, horse.getVariant());
        }
        // BullEntity is tested before CowEntity. If a bull type were also a cow type, it would
        // still get the bull egg.
        if (entity instanceof BullEntity bull) {
            return create(ModItems.BULL_SPAWN_EGG, bull.getVariant());
        }
        if (entity instanceof CowEntity cow) {
            return create(ModItems.COW_SPAWN_EGG, cow.getVariant());
        }
        // Any entity that matches none of the types above, including null, falls through to the
        // shared ItemStack.f_41583_ value rather than to a new stack.
        return ItemStack.f_41583_;
    }

    private static ItemStack create(RegistryObject<Item> egg, int variant) {
        // egg.get() looks up the registered item at call time, so each call yields a fresh stack
        // of count one.
        ItemStack stack = new ItemStack(egg.get());
        // The variant is written exactly as given, with no range check, so whatever int the entity
        // reports ends up on the egg.
        stack.m_41784_().m_128405_(VariantSpawnEggItem.VARIANT_TAG, variant);
        return stack;
    }
}
