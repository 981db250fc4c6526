// Stand-in for Minecraft's BlockEntity, not the real class.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos f_58858_;
    public BlockEntity(BlockEntityType<?> t, BlockPos p, BlockState s) { this.type = t; this.f_58858_ = p.m_7949_(); }
    public BlockEntityType<?> getType() { return this.type; }
    public void m_142466_(CompoundTag t) { }
    protected void m_183515_(CompoundTag t) { }
    /**
     * Does nothing here; Minecraft marks the chunk for saving.
     */
    public void m_6596_() { }
}
