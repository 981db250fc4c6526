// Stand-in for Minecraft's net.minecraft.world.entity.animal.Animal, not the real class.
package net.minecraft.world.entity.animal;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.Nullable;

public abstract class Animal extends AgeableMob {
    private int inLove;
    @Nullable
    private UUID loveCause;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public static boolean m_218104_(EntityType<? extends Animal> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        return level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50440_);
    }

    @Override
    protected void aiStep() {
        super.aiStep();
        if (this.m_146764_() != 0) {
            this.inLove = 0;
        }
        if (this.inLove > 0) {
            this.inLove--;
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        this.inLove = 0;
        return super.m_6469_(source, amount);
    }

    public boolean m_6898_(ItemStack stack) {
        return stack.m_150930_(Items.f_42405_);
    }

    // Food makes an adult fall in love, and takes a tenth of a baby's remaining growth off
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        int age = this.m_146764_();
        if (!this.m_6898_(stack) || age > 0 || age == 0 && !this.m_5957_()) {
            return super.m_6071_(player, hand);
        }
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        if (age == 0) {
            this.m_27595_(player);
        } else {
            this.m_146762_(Math.min(0, age + (int) (-age / 20 * 0.1F) * 20));
        }
        return InteractionResult.SUCCESS;
    }

    public boolean m_5957_() {
        return this.inLove <= 0;
    }

    public void m_27595_(@Nullable Player player) {
        this.inLove = 600;
        if (player != null) {
            this.loveCause = player.m_20148_();
        }
    }

    public boolean m_27593_() {
        return this.inLove > 0;
    }

    public void m_27594_() {
        this.inLove = 0;
    }

    @Nullable
    public ServerPlayer m_27592_() {
        if (this.loveCause == null) {
            return null;
        }
        return this.m_9236_().m_46003_(this.loveCause) instanceof ServerPlayer player ? player : null;
    }

    public boolean m_7848_(Animal other) {
        return other != this && other.getClass() == this.getClass() && this.m_27593_() && other.m_27593_();
    }

    public void m_27563_(ServerLevel level, Animal mate) {
        AgeableMob child = this.m_142606_(level, mate);
        if (child != null) {
            child.m_6863_(true);
            child.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0F, 0.0F);
            this.m_146762_(6000);
            mate.m_146762_(6000);
            this.m_27594_();
            mate.m_27594_();
            level.m_47205_(child);
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("InLove", this.inLove);
        if (this.loveCause != null) {
            tag.m_128362_("LoveCause", this.loveCause);
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.inLove = tag.m_128451_("InLove");
        this.loveCause = tag.m_128403_("LoveCause") ? tag.m_128342_("LoveCause") : null;
    }
}
