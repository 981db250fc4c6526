// Stand-in for Minecraft's UseOnContext, not the real class.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

/**
 * Item and level come from the player, not stored fields.
 */
public record UseOnContext(net.minecraft.world.entity.player.Player m_43723_, net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
    public net.minecraft.world.level.Level m_43725_() { return this.m_43723_.m_9236_(); }
    public net.minecraft.world.item.ItemStack m_43722_() { return this.m_43723_.m_21120_(this.hand); }
    public BlockPos m_8083_() { return this.hit.m_82425_(); }
    public Direction m_43719_() { return this.hit.m_82434_(); }
}
