// Stand-in for Forge's PlayerInteractEvent, not the real class.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    private final Player player;
    private final InteractionHand hand;
    private final BlockPos pos;
    private InteractionResult cancellationResult = InteractionResult.PASS;
    protected PlayerInteractEvent(Player p, InteractionHand h, BlockPos pos) { this.player = p; this.hand = h; this.pos = pos; }
    public Player getEntity() { return this.player; }
    public BlockPos getPos() { return this.pos; }
    public ItemStack getItemStack() { return this.player.m_21120_(this.hand); }
    public Level getLevel() { return this.player.m_9236_(); }
    public InteractionResult getCancellationResult() { return this.cancellationResult; }
    public void setCancellationResult(InteractionResult r) { this.cancellationResult = r; }

    public static class RightClickBlock extends PlayerInteractEvent {
        /**
         * Carries no hit result, face or use-block and use-item settings, which Forge's
         * RightClickBlock has.
         */
        public RightClickBlock(Player p, InteractionHand h, BlockPos pos) { super(p, h, pos); }
    }
}
