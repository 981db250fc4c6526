// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer, not the real class.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.server = server;
    }

    public PlayerAdvancements m_8960_() { return this.advancements; }

    @Override
    public boolean m_7500_() { return this.gameMode == GameType.CREATIVE; }

    public void setGameMode(GameType gameMode) {
        this.gameMode = gameMode;
        this.m_150110_().f_35937_ = gameMode == GameType.CREATIVE;
    }

    public CommandSourceStack createCommandSourceStack() {
        int permission = this.server.m_6846_().isOp(this) ? 4 : 0;
        return new CommandSourceStack(message -> this.m_5661_(message, false), this.m_20182_(),
                (ServerLevel) this.m_9236_(), permission, this);
    }

    public InteractionResult useItemOn(InteractionHand hand, BlockPos pos, Direction face) {
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D), face, pos, false);
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(this, hand, pos);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return event.getCancellationResult();
        }
        if (!this.m_6144_()) {
            BlockState state = this.m_9236_().m_8055_(pos);
            InteractionResult result = state.use(this.m_9236_(), this, hand, hit);
            if (result != InteractionResult.PASS) {
                return result;
            }
        }
        ItemStack stack = this.m_21120_(hand);
        return stack.m_41619_() ? InteractionResult.PASS : stack.m_41720_().m_6225_(new UseOnContext(this, hand, hit));
    }

    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        if (stack.m_41619_()) {
            return InteractionResult.PASS;
        }
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(this.m_9236_(), this, hand);
        this.m_21008_(hand, result.getObject());
        return result.getResult();
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
