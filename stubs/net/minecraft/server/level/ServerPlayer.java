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
    public ServerPlayer(ServerLevel level, String name) { super(level, name); }
    public PlayerAdvancements m_8960_() { return this.advancements; }
    public boolean m_7500_() { return this.m_150110_().f_35937_; }
    public void setGameMode(GameType gameMode) { this.m_150110_().f_35937_ = gameMode == GameType.CREATIVE; }
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(message -> this.m_5661_(message, false), this.m_20182_(), (ServerLevel) this.m_9236_(), this.m_9236_().m_7654_().m_6846_().isOp(this) ? 4 : 0, this);
    }
    public InteractionResult useItemOn(InteractionHand hand, BlockPos pos, Direction face) {
        var event = new RightClickBlock(this, hand, pos);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        var hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D), face, pos, false);
        var state = this.m_9236_().m_8055_(pos);
        var result = this.m_6144_() ? InteractionResult.PASS : state.m_60734_().m_6227_(state, this.m_9236_(), pos, this, hand, hit);
        var stack = this.m_21120_(hand);
        return result != InteractionResult.PASS || stack.m_41619_() ? result : stack.m_41720_().m_6225_(new UseOnContext(this, hand, hit));
    }
    public InteractionResult useItem(InteractionHand hand) {
        var stack = this.m_21120_(hand);
        if (stack.m_41619_()) return InteractionResult.PASS;
        var result = stack.m_41720_().m_7203_(this.m_9236_(), this, hand);
        this.m_21008_(hand, result.object());
        return result.result();
    }
    public void m_8119_() {
        var center = new ChunkPos(this.m_20183_());
        for (int i = 0; i < 25; i++) ((ServerLevel) this.m_9236_()).m_6522_(center.f_45578_ + i / 5 - 2, center.f_45579_ + i % 5 - 2, ChunkStatus.f_62326_, true);
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.END, this));
    }
}
