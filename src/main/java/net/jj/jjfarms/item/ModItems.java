/*
 * Registers the mod's items in one deferred item register: a food item, a plain item, block items
 * for the mod blocks and one spawn egg per animal kind. Each egg gets the entity type supplier,
 * that kind's setVariant and an ordered list of variant label keys. Two helpers wrap these in
 * register suppliers, so nothing is built until the register fires. Static fields initialise from
 * top to bottom, so ITEMS and the shared variant arrays sit above every use.
 */
package net.jj.jjfarms.item;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.jj.jjfarms.JJfarms;
import net.jj.jjfarms.block.ModBlocks;
import net.jj.jjfarms.entity.ModEntities;
import net.jj.jjfarms.entity.custom.*;
import net.jj.jjfarms.item.custom.VariantSpawnEggItem;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    /**
     * Every register call below adds to this register; the items exist only once it is attached
     * and the item registry event fires.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, JJfarms.MOD_ID);
    // The chicken's kinds and the bull share the chicken's and the cow's variants
    private static final String[] CHICKEN_VARIANTS = {"variant.jjfarms.white", "variant.jjfarms.brown", "variant.jjfarms.black"};
    private static final String[] COW_VARIANTS = {"variant.jjfarms.holstein", "variant.jjfarms.brown"};

    public static final RegistryObject<Item> MCARNE = ITEMS.register("mcarne", () -> new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38757_().m_38767_())));
    public static final RegistryObject<Item> WORM = ITEMS.register("worm", () -> new Item(new Item.Properties()));

    /**
     * The block supplier is read only inside the item supplier, so the block must be registered by
     * the time the items are built.
     */
    public static final RegistryObject<Item> MUD_BLOCK = blockItem("mud_block", ModBlocks.MUD_BLOCK);
    public static final RegistryObject<Item> FERTILIZER_BLOCK = blockItem("fertilizer_block", ModBlocks.FERTILIZER_BLOCK);
    public static final RegistryObject<Item> NEST = blockItem("nest", ModBlocks.NEST);
    public static final RegistryObject<Item> INCUBATOR = blockItem("incubator", ModBlocks.INCUBATOR);
    public static final RegistryObject<Item> WHEAT_FEEDER = blockItem("wheat_feeder", ModBlocks.WHEAT_FEEDER);

    /**
     * Label order follows the variant number where the entity doc comments state it: pigeon is
     * grey then white, peacock is blue then white.
     */
    public static final RegistryObject<Item> CHICKEN_SPAWN_EGG = spawnEgg("chicken", ModEntities.CHICKEN, ChickenEntity::setVariant, CHICKEN_VARIANTS);
    public static final RegistryObject<Item> GARNIZE_SPAWN_EGG = spawnEgg("garnize", ModEntities.GARNIZE, GarnizeEntity::setVariant, CHICKEN_VARIANTS);
    public static final RegistryObject<Item> TURKEN_SPAWN_EGG = spawnEgg("turken", ModEntities.TURKEN, TurkenEntity::setVariant, CHICKEN_VARIANTS);
    public static final RegistryObject<Item> TURKEY_SPAWN_EGG = spawnEgg("turkey", ModEntities.TURKEY, TurkeyEntity::setVariant, CHICKEN_VARIANTS);
    public static final RegistryObject<Item> GUINEA_FOWL_SPAWN_EGG = spawnEgg("guinea_fowl", ModEntities.GUINEA_FOWL, GuineaFowlEntity::setVariant, CHICKEN_VARIANTS);
    public static final RegistryObject<Item> DUCK_SPAWN_EGG = spawnEgg("duck", ModEntities.DUCK, DuckEntity::setVariant,
            "variant.jjfarms.white", "variant.jjfarms.mallard");
    public static final RegistryObject<Item> GOOSE_SPAWN_EGG = spawnEgg("goose", ModEntities.GOOSE, GooseEntity::setVariant,
            "variant.jjfarms.white", "variant.jjfarms.grey");
    public static final RegistryObject<Item> SWAN_SPAWN_EGG = spawnEgg("swan", ModEntities.SWAN, SwanEntity::setVariant,
            "variant.jjfarms.white", "variant.jjfarms.black");
    public static final RegistryObject<Item> PIGEON_SPAWN_EGG = spawnEgg("pigeon", ModEntities.PIGEON, PigeonEntity::setVariant,
            "variant.jjfarms.grey", "variant.jjfarms.white");
    public static final RegistryObject<Item> CROW_SPAWN_EGG = spawnEgg("crow", ModEntities.CROW, CrowEntity::setVariant,
            "variant.jjfarms.black");
    public static final RegistryObject<Item> PEACOCK_SPAWN_EGG = spawnEgg("peacock", ModEntities.PEACOCK, PeacockEntity::setVariant,
            "variant.jjfarms.blue", "variant.jjfarms.white");
    /**
     * Two labels, matching the two variants PigEntity passes to its base class.
     */
    public static final RegistryObject<Item> PIG_SPAWN_EGG = spawnEgg("pig", ModEntities.PIG, PigEntity::setVariant,
            "variant.jjfarms.pink", "variant.jjfarms.black");
    public static final RegistryObject<Item> SHEEP_SPAWN_EGG = spawnEgg("sheep", ModEntities.SHEEP, SheepEntity::setVariant,
            "variant.jjfarms.karakul", "variant.jjfarms.merina", "variant.jjfarms.suffolk");
    public static final RegistryObject<Item> COW_SPAWN_EGG = spawnEgg("cow", ModEntities.COW, CowEntity::setVariant, COW_VARIANTS);
    public static final RegistryObject<Item> BULL_SPAWN_EGG = spawnEgg("bull", ModEntities.BULL, BullEntity::setVariant, COW_VARIANTS);
    /**
     * Three labels, matching the three variants HorseEntity passes to its base class.
     */
    public static final RegistryObject<Item> HORSE_SPAWN_EGG = spawnEgg("horse", ModEntities.HORSE, HorseEntity::setVariant,
            "variant.jjfarms.brown", "variant.jjfarms.black", "variant.jjfarms.white");

    /**
     * No instances; only the static registrations are used.
     */
    private ModItems() {
    }

    private static RegistryObject<Item> blockItem(String id, Supplier<Block> block) {
        return ITEMS.register(id, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * One type parameter ties the entity type supplier to the setter, so a setter for another mob
     * class will not compile; the id gains a suffix, so chicken becomes chicken_spawn_egg.
     */
    private static <T extends Mob> RegistryObject<Item> spawnEgg(String id, Supplier<EntityType<T>> type, BiConsumer<T, Integer> setter, String... variants) {
        return ITEMS.register(id + "_spawn_egg", () -> new VariantSpawnEggItem<>(new Item.Properties(), type, setter, variants));
    }
}
