// Stand-in for Minecraft's BlockBehaviour, not the real class.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    public InteractionResult m_6227_(BlockState s, Level l, BlockPos p, Player player, InteractionHand h, BlockHitResult hit) { return InteractionResult.PASS; }
    public RenderShape m_7514_(BlockState s) { return RenderShape.MODEL; }

    public static class Properties {
        /**
         * Every setting below returns this without storing anything, so none has an effect here,
         * unlike Minecraft.
         */
        public static Properties m_284310_() { return new Properties(); }
        public Properties m_60910_() { return this; }
        public Properties m_60977_() { return this; }
        public Properties m_60966_() { return this; }
        public Properties m_60978_(float s) { return this; }
        public Properties m_60913_(float d, float r) { return this; }
    }
}
