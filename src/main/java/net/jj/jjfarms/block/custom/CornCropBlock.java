/*
 * A crop block whose growth stage is its own nine-value AGE property, returned from the m_7959_
 * override in place of the parent's property.
 */
package net.jj.jjfarms.block.custom;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CornCropBlock extends CropBlock {
    // 0..7: the lower block grows (7 = mature); 8: the top half of a mature plant
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 8);

    public CornCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Newly placed plants start at AGE 0.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0));
    }

    @Override
    protected IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Only AGE is added and super is not called, so this method does not add the parent's
        // property.
        builder.m_61104_(AGE);
    }
}
