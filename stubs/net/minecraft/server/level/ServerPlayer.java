// Stand-in for Minecraft's ServerPlayer, not the real class.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;

public class ServerPlayer extends Player {
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public ServerPlayer(ServerLevel l, String n) { super(l, n); }
    public PlayerAdvancements m_8960_() { return this.advancements; }
    public boolean m_7500_() { return this.m_150110_().f_35937_; }
    public void setGameMode(GameType g) { this.m_150110_().f_35937_ = g == GameType.CREATIVE; }
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(m -> this.m_5661_(m, false), this.m_20182_(), (ServerLevel) this.m_9236_(), this.m_9236_().m_7654_().m_6846_().isOp(this) ? 4 : 0, this);
    }
    public InteractionResult useItemOn(InteractionHand h, BlockPos p, Direction f) {
        var event = new RightClickBlock(this, h, p);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        var hit = new BlockHitResult(f, p);
        var state = this.m_9236_().m_8055_(p);
        // Sneaking always skips the block's use here; Minecraft skips it only when the player
        // holds an item in either hand.
        var result = this.m_6144_() ? InteractionResult.PASS : state.m_60734_().m_6227_(state, this.m_9236_(), p, this, h, hit);
        var stack = this.m_21120_(h);
        return result != InteractionResult.PASS || stack.m_41619_() ? result : stack.m_41720_().m_6225_(new UseOnContext(this, h, hit));
    }
    public InteractionResult useItem(InteractionHand h) {
        var stack = this.m_21120_(h);
        if (stack.m_41619_()) return InteractionResult.PASS;
        var result = stack.m_41720_().m_7203_(this.m_9236_(), this, h);
        this.m_21008_(h, result.object());
        return result.result();
    }
    public void m_8119_() {
        var center = new ChunkPos(this.m_20183_());
        // Loads the 5 by 5 chunks around the player on each tick, work that Minecraft leaves to
        // its chunk map.
        for (int i = 0; i < 25; i++) ((ServerLevel) this.m_9236_()).m_6522_(center.f_45578_ + i / 5 - 2, center.f_45579_ + i % 5 - 2, ChunkStatus.f_62326_, true);
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.END, this));
    }
}
