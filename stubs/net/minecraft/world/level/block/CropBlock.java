// Stand-in for Minecraft's net.minecraft.world.level.block.CropBlock, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
    public static final IntegerProperty f_52244_ = IntegerProperty.m_61631_("age", 0, 7);

    public CropBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(this.m_7959_(), 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_52244_); }

    protected IntegerProperty m_7959_() { return f_52244_; }

    public int m_7419_() { return 7; }

    public int m_52305_(BlockState state) { return state.m_61143_(this.m_7959_()); }

    public BlockState m_52289_(int age) { return this.m_49966_().m_61124_(this.m_7959_(), age); }

    public final boolean m_52307_(BlockState state) { return this.m_52305_(state) >= this.m_7419_(); }
}
