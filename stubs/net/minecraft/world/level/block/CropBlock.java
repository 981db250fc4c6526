// Stand-in for Minecraft's CropBlock, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
    public static final IntegerProperty f_52244_ = IntegerProperty.m_61631_("age", 0, 7);
    public CropBlock(Properties p) { super(p); }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_52244_); }
    protected IntegerProperty m_7959_() { return f_52244_; }
}
