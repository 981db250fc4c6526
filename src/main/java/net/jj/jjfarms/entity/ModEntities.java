/*
 * Registers the mod's sixteen animal types through one helper, each as a CREATURE with its own
 * hitbox size, built under its registry id. Types are built only when the entity registry event
 * runs. JJfarms then gives each type its attributes, and EggHolderBlockEntity creates CHICKEN
 * entities from this register to hatch eggs.
 */
package net.jj.jjfarms.entity;

import net.jj.jjfarms.JJfarms;
import net.jj.jjfarms.entity.custom.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, JJfarms.MOD_ID);

    /**
     * Each pair is width then height in blocks: a chicken is 0.4 wide and 0.7 tall, and the horse
     * is the largest at 1.4 by 1.6.
     */
    public static final RegistryObject<EntityType<ChickenEntity>> CHICKEN = register("chicken", ChickenEntity::new, 0.4F, 0.7F);
    public static final RegistryObject<EntityType<GarnizeEntity>> GARNIZE = register("garnize", GarnizeEntity::new, 0.35F, 0.6F);
    public static final RegistryObject<EntityType<TurkenEntity>> TURKEN = register("turken", TurkenEntity::new, 0.4F, 0.7F);
    public static final RegistryObject<EntityType<TurkeyEntity>> TURKEY = register("turkey", TurkeyEntity::new, 0.6F, 0.9F);
    public static final RegistryObject<EntityType<GuineaFowlEntity>> GUINEA_FOWL = register("guinea_fowl", GuineaFowlEntity::new, 0.4F, 0.6F);
    public static final RegistryObject<EntityType<DuckEntity>> DUCK = register("duck", DuckEntity::new, 0.4F, 0.6F);
    public static final RegistryObject<EntityType<GooseEntity>> GOOSE = register("goose", GooseEntity::new, 0.5F, 0.8F);
    public static final RegistryObject<EntityType<SwanEntity>> SWAN = register("swan", SwanEntity::new, 0.6F, 0.9F);
    public static final RegistryObject<EntityType<PigeonEntity>> PIGEON = register("pigeon", PigeonEntity::new, 0.35F, 0.4F);
    public static final RegistryObject<EntityType<CrowEntity>> CROW = register("crow", CrowEntity::new, 0.35F, 0.4F);
    public static final RegistryObject<EntityType<PeacockEntity>> PEACOCK = register("peacock", PeacockEntity::new, 0.6F, 1.0F);
    public static final RegistryObject<EntityType<PigEntity>> PIG = register("pig", PigEntity::new, 0.9F, 0.9F);
    public static final RegistryObject<EntityType<SheepEntity>> SHEEP = register("sheep", SheepEntity::new, 0.9F, 1.3F);
    public static final RegistryObject<EntityType<CowEntity>> COW = register("cow", CowEntity::new, 0.9F, 1.4F);
    public static final RegistryObject<EntityType<BullEntity>> BULL = register("bull", BullEntity::new, 1.0F, 1.5F);
    public static final RegistryObject<EntityType<HorseEntity>> HORSE = register("horse", HorseEntity::new, 1.4F, 1.6F);

    private ModEntities() {
    }

    /**
     * The factory's type parameter ties each RegistryObject to its entity class, so
     * ModEntities.CHICKEN.get() yields a ChickenEntity type without a cast. The id is used twice:
     * as the registry name and as the argument of the builder's final call.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String id, EntityType.EntityFactory<T> factory, float width, float height) {
        return ENTITY_TYPES.register(id, () -> EntityType.Builder.m_20704_(factory, MobCategory.CREATURE).m_20699_(width, height).m_20712_(id));
    }
}
