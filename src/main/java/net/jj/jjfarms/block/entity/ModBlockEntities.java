/*
 * Registers the block entity types of the nest and the incubator, each valid for its one block.
 * The suppliers read ModBlocks.NEST and ModBlocks.INCUBATOR with get(), so they work only after
 * blocks are registered, which Forge does before block entity types. The blocks, in turn, read
 * these types only through suppliers.
 */
package net.jj.jjfarms.block.entity;

import net.jj.jjfarms.JJfarms;
import net.jj.jjfarms.block.ModBlocks;
import net.jj.jjfarms.block.custom.IncubatorBlockEntity;
import net.jj.jjfarms.block.custom.NestBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, JJfarms.MOD_ID);

    public static final RegistryObject<BlockEntityType<NestBlockEntity>> NEST = BLOCK_ENTITIES.register("nest",
            () -> BlockEntityType.Builder.m_155273_(NestBlockEntity::new, ModBlocks.NEST.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<IncubatorBlockEntity>> INCUBATOR = BLOCK_ENTITIES.register("incubator",
            () -> BlockEntityType.Builder.m_155273_(IncubatorBlockEntity::new, ModBlocks.INCUBATOR.get()).m_58966_(null));

    private ModBlockEntities() {
    }
}
