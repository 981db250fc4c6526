/*
 * Nest storage with a command helper that hatches every held egg immediately.
 */
package net.jj.jjfarms.block.custom;

import net.jj.jjfarms.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

// Every egg hatches on top of the nest after 24000 ticks
public class NestBlockEntity extends EggHolderBlockEntity {
    public NestBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.NEST.get(), pos, state, 24_000);
    }

    public int forceHatchForCommand(ServerLevel level) {
        // Counts and clears the eggs before hatching, so none remain once the chicks spawn. An
        // empty nest returns 0.
        int count = this.eggs.size();
        this.eggs.clear();
        this.hatch(level, count);
        return count;
    }

    @Override
    protected BlockPos getHatchPos(ServerLevel level) {
        return this.f_58858_.m_7494_();
    }
}
