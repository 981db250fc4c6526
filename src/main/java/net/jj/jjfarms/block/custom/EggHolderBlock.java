/*
 * Shared block for egg holders. A right-click with Items.f_42521_ stores one egg in the block
 * entity, and a ticker hands each tick to EggHolderBlockEntity.tick. Subclasses supply only their
 * block entity type and their own block entity.
 */
package net.jj.jjfarms.block.custom;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

// The nest and the incubator: a player puts eggs in, the block entity hatches them on the server
public abstract class EggHolderBlock extends BaseEntityBlock {
    /**
     * Kept as a supplier and read only when a ticker is requested, because blocks are built before
     * the block entity types in ModBlockEntities exist.
     */
    private final Supplier<? extends BlockEntityType<? extends EggHolderBlockEntity>> type;

    protected EggHolderBlock(BlockBehaviour.Properties properties, Supplier<? extends BlockEntityType<? extends EggHolderBlockEntity>> type) {
        super(properties);
        this.type = type;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // No ticker is returned where f_46443_ is set. Otherwise m_152132_ receives both the
        // requested type and this block's own type, along with the shared tick method.
        return level.f_46443_ ? null : m_152132_(type, this.type.get(), EggHolderBlockEntity::tick);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);
        if (!stack.m_150930_(Items.f_42521_)) {
            return InteractionResult.PASS;
        }
        // Only this branch changes state. A missing or full holder (addEgg returns false at four
        // eggs) passes. Otherwise one item is taken, unless the player's m_150110_().f_35937_ flag
        // is set.
        if (!level.f_46443_) {
            if (!(level.m_7702_(pos) instanceof EggHolderBlockEntity holder) || !holder.addEgg()) {
                return InteractionResult.PASS;
            }
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
