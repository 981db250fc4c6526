/*
 * Entry point of the mod. The constructor attaches the mod's five deferred registers (blocks,
 * items, entity types, block entity types and sound events) to the mod event bus, then subscribes
 * this instance so the two handlers below receive Forge's attribute-creation and spawn-placement
 * events. Registration has to be attached here, before those registry events fire. The handlers
 * read RegistryObjects with get(), which works only once the entity types are registered.
 */
package net.jj.jjfarms;

import net.jj.jjfarms.block.ModBlocks;
import net.jj.jjfarms.block.entity.ModBlockEntities;
import net.jj.jjfarms.entity.ModEntities;
import net.jj.jjfarms.entity.custom.*;
import net.jj.jjfarms.item.ModItems;
import net.jj.jjfarms.sound.ModSounds;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(JJfarms.MOD_ID)
public class JJfarms {
    public static final String MOD_ID = "jjfarms";
    /**
     * One shared logger, named after the mod id.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public JJfarms() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(bus);
        ModItems.ITEMS.register(bus);
        ModEntities.ENTITY_TYPES.register(bus);
        ModBlockEntities.BLOCK_ENTITIES.register(bus);
        ModSounds.SOUND_EVENTS.register(bus);
        // The @SubscribeEvent methods here are instance methods and the class has no
        // bus-subscriber annotation, so without this call they would never run.
        bus.register(this);
    }

    @SubscribeEvent
    public void registerAttributes(EntityAttributeCreationEvent event) {
        // Each of the sixteen types in ModEntities gets one entry. createAttributes is static, so
        // the class named on each line decides which version runs. BullEntity uses CowEntity's
        // version (10 health, 0.2 speed). ChickenEntity, GarnizeEntity, CrowEntity and DuckEntity
        // use FarmAnimalEntity's version (4 health, 0.25 speed).
        event.put(ModEntities.CHICKEN.get(), ChickenEntity.createAttributes().m_22265_());
        event.put(ModEntities.GARNIZE.get(), GarnizeEntity.createAttributes().m_22265_());
        event.put(ModEntities.TURKEN.get(), TurkenEntity.createAttributes().m_22265_());
        event.put(ModEntities.TURKEY.get(), TurkeyEntity.createAttributes().m_22265_());
        event.put(ModEntities.GUINEA_FOWL.get(), GuineaFowlEntity.createAttributes().m_22265_());
        event.put(ModEntities.DUCK.get(), DuckEntity.createAttributes().m_22265_());
        event.put(ModEntities.GOOSE.get(), GooseEntity.createAttributes().m_22265_());
        event.put(ModEntities.SWAN.get(), SwanEntity.createAttributes().m_22265_());
        event.put(ModEntities.PIGEON.get(), PigeonEntity.createAttributes().m_22265_());
        event.put(ModEntities.CROW.get(), CrowEntity.createAttributes().m_22265_());
        event.put(ModEntities.PEACOCK.get(), PeacockEntity.createAttributes().m_22265_());
        event.put(ModEntities.PIG.get(), PigEntity.createAttributes().m_22265_());
        event.put(ModEntities.SHEEP.get(), SheepEntity.createAttributes().m_22265_());
        event.put(ModEntities.COW.get(), CowEntity.createAttributes().m_22265_());
        event.put(ModEntities.BULL.get(), BullEntity.createAttributes().m_22265_());
        event.put(ModEntities.HORSE.get(), HorseEntity.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // Only the sheep gets a placement here, and REPLACE overrides any placement already set
        // for that type.
        event.register(ModEntities.SHEEP.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                SheepEntity::checkSheepSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }
}
