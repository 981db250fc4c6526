// Stand-in for Minecraft's ComposterBlock, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class ComposterBlock extends Block {
    public static final IntegerProperty f_51913_ = IntegerProperty.m_61631_("level", 0, 8);
    public ComposterBlock(Properties p) { super(p); }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_51913_); }
}
