/*
 * Nest block: ties the shared egg-holder behaviour to the NEST block entity type and creates a
 * NestBlockEntity for each placed block.
 */
package net.jj.jjfarms.block.custom;

import net.jj.jjfarms.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class NestBlock extends EggHolderBlock {
    public NestBlock(BlockBehaviour.Properties properties) {
        super(properties, ModBlockEntities.NEST);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new NestBlockEntity(pos, state);
    }
}
