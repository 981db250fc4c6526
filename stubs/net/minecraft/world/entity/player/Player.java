// Stand-in for Minecraft's net.minecraft.world.entity.player.Player, not the real class.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public abstract class Player extends LivingEntity {
    private static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_((type, level) -> null, MobCategory.MISC)
            .m_20699_(0.6F, 1.8F).m_20712_("player");
    private final String name;
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private CompoundTag shoulderEntityLeft = new CompoundTag();
    private CompoundTag shoulderEntityRight = new CompoundTag();
    @Nullable
    private Component lastClientMessage;

    protected Player(Level level, String name) {
        super(TYPE, level);
        this.name = name;
        this.setUUID(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
    }

    public String getScoreboardName() {
        return this.name;
    }

    public abstract boolean m_7500_();

    public Abilities m_150110_() {
        return this.abilities;
    }

    public Inventory m_150109_() {
        return this.inventory;
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? this.inventory.getSelected() : this.inventory.m_8020_(Inventory.OFFHAND_SLOT);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        this.inventory.m_6836_(hand == InteractionHand.MAIN_HAND ? this.inventory.selected : Inventory.OFFHAND_SLOT, stack);
    }

    public void m_5661_(Component message, boolean actionBar) {
        this.lastClientMessage = message;
    }

    @Nullable
    public Component getLastClientMessage() {
        return this.lastClientMessage;
    }

    public CompoundTag m_36331_() {
        return this.shoulderEntityLeft;
    }

    public CompoundTag m_36332_() {
        return this.shoulderEntityRight;
    }

    public void setShoulderEntityLeft(CompoundTag tag) {
        this.shoulderEntityLeft = tag;
    }

    public void setShoulderEntityRight(CompoundTag tag) {
        this.shoulderEntityRight = tag;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return !this.m_7500_() && super.m_6469_(source, amount);
    }

    // The entity's own reaction first, else the item's
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        InteractionResult result = entity.interact(this, hand);
        if (result != InteractionResult.PASS) {
            return result;
        }
        ItemStack stack = this.m_21120_(hand);
        if (!stack.m_41619_() && entity instanceof LivingEntity living) {
            return stack.m_41720_().m_6880_(stack, this, living, hand);
        }
        return InteractionResult.PASS;
    }

    // A melee hit: 1 damage bare-handed, 6 with a sword, axe or trident in the main hand
    public void attack(Entity target) {
        Item held = this.m_21205_().m_41720_();
        boolean weapon = held instanceof SwordItem || held instanceof AxeItem || held instanceof TridentItem;
        target.m_6469_(this.m_269291_().playerAttack(this), weapon ? 6.0F : 1.0F);
    }
}
