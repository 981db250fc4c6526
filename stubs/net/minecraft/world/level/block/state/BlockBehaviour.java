// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockBehaviour, not the real class.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    public static class Properties {
        private Properties() {
        }

        public static Properties m_284310_() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) { return new Properties(); }

        public Properties m_60910_() { return this; }

        public Properties m_60977_() { return this; }

        public Properties m_60918_(SoundType soundType) { return this; }

        public Properties m_60966_() { return this; }

        public Properties m_60978_(float strength) { return this; }

        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

        public Block m_60734_() { return this.owner; }

        public boolean m_60713_(Block block) { return this.owner == block; }

        public boolean m_60795_() { return this.owner == Blocks.f_50016_; }

        public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return this.owner.m_6227_((BlockState) this, level, hit.m_82425_(), player, hand, hit);
        }
    }
}
