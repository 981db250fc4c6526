// Stand-in for Minecraft's Block, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;
    public Block(Properties p) {
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        this.m_7926_(builder);
        this.f_49792_ = builder.create(values -> new BlockState(this, values));
        this.defaultState = this.f_49792_.m_61090_();
    }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { }
    protected final void m_49959_(BlockState s) { this.defaultState = s; }
    public final BlockState m_49966_() { return this.defaultState; }
    public Item m_5456_() { return Item.byBlock(this); }
    /**
     * Drops at the exact block centre with no random offset, pickup delay or gamerule check,
     * unlike Minecraft.
     */
    public static void m_49840_(Level l, BlockPos p, ItemStack s) {
        if (!l.f_46443_ && !s.m_41619_()) l.m_7967_(new ItemEntity(l, p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5, s));
    }
}
