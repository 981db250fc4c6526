/*
 * Declares the mod's six blocks in one deferred register, which JJfarms attaches to the mod bus.
 * Each block is built inside its supplier, so no block object exists until the block registry
 * event runs. Each RegistryObject may be read with get() only after that event; ModBlockEntities
 * relies on this when it reads NEST and INCUBATOR.
 */
package net.jj.jjfarms.block;

import net.jj.jjfarms.JJfarms;
import net.jj.jjfarms.block.custom.CornCropBlock;
import net.jj.jjfarms.block.custom.IncubatorBlock;
import net.jj.jjfarms.block.custom.NestBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, JJfarms.MOD_ID);

    public static final RegistryObject<Block> MUD_BLOCK = BLOCKS.register("mud_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
    public static final RegistryObject<Block> FERTILIZER_BLOCK = BLOCKS.register("fertilizer_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
    public static final RegistryObject<Block> CORN_CROP = BLOCKS.register("corn_crop",
            () -> new CornCropBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60977_().m_60966_()));
    public static final RegistryObject<Block> NEST = BLOCKS.register("nest",
            () -> new NestBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
    /**
     * NEST and INCUBATOR build blocks that create their own block entities, so their types in
     * ModBlockEntities must name these same RegistryObjects.
     */
    public static final RegistryObject<Block> INCUBATOR = BLOCKS.register("incubator",
            () -> new IncubatorBlock(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 6.0F)));
    public static final RegistryObject<Block> WHEAT_FEEDER = BLOCKS.register("wheat_feeder",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F)));

    private ModBlocks() {
    }
}
