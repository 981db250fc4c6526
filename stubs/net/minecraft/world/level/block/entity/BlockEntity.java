// Stand-in for Minecraft's BlockEntity, not the real class.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos f_58858_;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.f_58858_ = pos.m_7949_(); }
    public BlockEntityType<?> getType() { return this.type; }
    public void m_142466_(CompoundTag tag) { }
    protected void m_183515_(CompoundTag tag) { }
    public void m_6596_() { }
}
