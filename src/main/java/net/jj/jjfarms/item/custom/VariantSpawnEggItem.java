/*
 * Spawn-egg item for one mob type that keeps a chosen variant index in the stack's tag under
 * VARIANT_TAG. Using it with no target advances that index cyclically and reports the new name.
 * Using it on a block, or on a matching ageable mob that passes the m_6162_ check, creates a new
 * entity, initializes it, hands it and the index to variantSetter, copies any custom name and adds
 * it to the server level. getSelectedVariant reads the stored index and keeps it in range;
 * getVariantName turns an index into the text used by the messages, display name and tooltip.
 */
package net.jj.jjfarms.item.custom;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class VariantSpawnEggItem<T extends Mob> extends Item {
    /**
     * Tag key shared by the writer in m_7203_ and the reader in getSelectedVariant. If it changes,
     * indices saved under the old key go unread and fall back to variant 0.
     */
    public static final String VARIANT_TAG = "JJFarmsSpawnVariant";

    private final Supplier<? extends EntityType<T>> entityType;
    private final BiConsumer<T, Integer> variantSetter;
    private final String[] variantNames;
    /**
     * When false, m_7203_ returns without touching the tag and the tooltip leaves out the cycle
     * hint.
     */
    private final boolean cyclesVariantInAir;

    public VariantSpawnEggItem(Properties pProperties, Supplier<? extends EntityType<T>> entityType, BiConsumer<T, Integer> variantSetter, String... variantNames) {
        this(pProperties, entityType, variantSetter, true, variantNames);
    }

    public VariantSpawnEggItem(Properties pProperties, Supplier<? extends EntityType<T>> entityType, BiConsumer<T, Integer> variantSetter, boolean cyclesVariantInAir, String... variantNames) {
        super(pProperties);
        // Rejecting an empty array keeps variantNames.length at 1 or more, so the modulo in
        // m_7203_ and the floorMod in getSelectedVariant never divide by zero.
        if (variantNames.length == 0) {
            throw new IllegalArgumentException("Variant spawn eggs need at least one variant name.");
        }

        this.entityType = entityType;
        this.variantSetter = variantSetter;
        this.variantNames = variantNames;
        this.cyclesVariantInAir = cyclesVariantInAir;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        if (!this.cyclesVariantInAir) {
            return InteractionResultHolder.m_19098_(itemstack);
        }

        // The tag write and message run only when the level's f_46443_ flag is false; the same
        // flag is passed to the result holder.
        if (!pLevel.f_46443_) {
            // Cycling wraps: with three names and index 2 stored, (2 + 1) % 3 gives 0.
            int nextVariant = (this.getSelectedVariant(itemstack) + 1) % this.variantNames.length;
            itemstack.m_41784_().m_128405_(VARIANT_TAG, nextVariant);
            pPlayer.m_5661_(Component.m_237110_("item.jjfarms.spawn_egg.variant", getVariantName(nextVariant)), true);
        }
        return InteractionResultHolder.m_19092_(itemstack, pLevel.f_46443_);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        if (pContext.m_43725_() instanceof ServerLevel serverLevel) {
            BlockPos spawnPos = pContext.m_8083_().m_121945_(pContext.m_43719_());
            ItemStack itemstack = pContext.m_43722_();

            T entity = this.entityType.get().m_20615_(serverLevel);
            // A null entity ends the use without spawning anything or running the stack count
            // call.
            if (entity == null) {
                return InteractionResult.CONSUME;
            }

            // Adding 0.5 to x and z puts the entity at the center of the block position computed
            // above, with a random yaw from 0 up to 360.
            entity.m_7678_(spawnPos.m_123341_() + 0.5D, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5D, pContext.m_43725_().f_46441_.m_188501_() * 360.0F, 0.0F);
            DifficultyInstance difficulty = serverLevel.m_6436_(spawnPos);
            entity.m_6518_(serverLevel, difficulty, MobSpawnType.SPAWN_EGG, null, null);
            // The variant is applied after m_6518_, so the egg's stored choice comes after
            // whatever that initialization sets.
            this.variantSetter.accept(entity, this.getSelectedVariant(itemstack));
            if (itemstack.m_41788_()) {
                entity.m_6593_(itemstack.m_41786_());
            }
            serverLevel.m_47205_(entity);

            Player player = pContext.m_43723_();
            // With no player in the context, m_41774_(1) runs just as it does for a player whose
            // f_35937_ flag is false.
            if (player == null || !player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResult m_6880_(ItemStack pStack, Player pPlayer, LivingEntity pTarget, InteractionHand pUsedHand) {
        // Returns PASS unless the target is of this egg's own type, is an AgeableMob, and m_6162_
        // returns false.
        if (pTarget.m_6095_() != this.entityType.get()
                || !(pTarget instanceof AgeableMob target)
                || target.m_6162_()) {
            return InteractionResult.PASS;
        }

        if (pTarget.m_9236_() instanceof ServerLevel serverLevel) {
            T entity = this.entityType.get().m_20615_(serverLevel);
            if (entity == null) {
                return InteractionResult.CONSUME;
            }

            entity.m_7678_(pTarget.m_20185_(), pTarget.m_20186_(), pTarget.m_20189_(), pTarget.m_9236_().f_46441_.m_188501_() * 360.0F, 0.0F);
            DifficultyInstance difficulty = serverLevel.m_6436_(pTarget.m_20183_());
            entity.m_6518_(serverLevel, difficulty, MobSpawnType.SPAWN_EGG, null, null);
            this.variantSetter.accept(entity, this.getSelectedVariant(pStack));
            // The new entity copies the target's position; this cast check guards the m_146762_
            // call.
            if (entity instanceof AgeableMob baby) {
                baby.m_146762_(-24000);
            }
            if (pStack.m_41788_()) {
                entity.m_6593_(pStack.m_41786_());
            }
            serverLevel.m_47205_(entity);

            if (!pPlayer.m_150110_().f_35937_) {
                pStack.m_41774_(1);
            }
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.SUCCESS;
    }

    @Override
    public Component m_7626_(ItemStack pStack) {
        // Combines the base name with the selected variant's text through one translation key.
        return Component.m_237110_("item.jjfarms.spawn_egg.named_variant", super.m_7626_(pStack), getVariantName(getSelectedVariant(pStack)));
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237110_("item.jjfarms.spawn_egg.variant", getVariantName(getSelectedVariant(pStack))).m_130940_(ChatFormatting.GRAY));
        // The hint is added only when cycling is on and there is more than one variant to step
        // through.
        if (this.cyclesVariantInAir && this.variantNames.length > 1) {
            pTooltipComponents.add(Component.m_237115_("item.jjfarms.spawn_egg.cycle_hint").m_130940_(ChatFormatting.DARK_GRAY));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    private Component getVariantName(int variant) {
        MutableComponent component = Component.m_237119_();
        // Names split on a literal plus sign: "variant.foo+Large" yields a translated
        // "variant.foo" part, then a space, then the literal text "Large".
        String[] parts = this.variantNames[variant].split("\\+");
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                component.m_130946_(" ");
            }
            component.m_7220_(parts[i].startsWith("variant.") ? Component.m_237115_(parts[i]) : Component.m_237113_(parts[i]));
        }
        return component;
    }

    private int getSelectedVariant(ItemStack pStack) {
        // A stack without a tag gives 0. floorMod maps any stored value into range: with three
        // names, 5 becomes 2 and -1 becomes 2.
        int variant = pStack.m_41782_() ? pStack.m_41783_().m_128451_(VARIANT_TAG) : 0;
        return Math.floorMod(variant, this.variantNames.length);
    }
}
