// Stand-in for Minecraft's Player, not the real class.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    private static final EntityType<Player> TYPE = new EntityType<>((type, level) -> null, 0.6F, 1.8F);
    private Inventory inventory = new Inventory();
    private Abilities abilities = new Abilities();
    private CompoundTag[] shoulders = { new CompoundTag(), new CompoundTag() };
    private Component lastClientMessage;
    protected Player(Level l, String n) { super(TYPE, l); }
    public abstract boolean m_7500_();
    public Abilities m_150110_() { return this.abilities; }
    public Inventory m_150109_() { return this.inventory; }
    private int slot(InteractionHand h) { return h == InteractionHand.MAIN_HAND ? this.inventory.selected : 36; }
    public ItemStack m_21120_(InteractionHand h) { return this.inventory.m_8020_(this.slot(h)); }
    public void m_21008_(InteractionHand h, ItemStack s) { this.inventory.m_6836_(this.slot(h), s); }
    /**
     * Only stores the message; Minecraft's sends it to the player.
     */
    public void m_5661_(Component m, boolean a) { this.lastClientMessage = m; }
    public Component getLastClientMessage() { return this.lastClientMessage; }
    public CompoundTag m_36331_() { return this.shoulders[0]; }
    public CompoundTag m_36332_() { return this.shoulders[1]; }
    public void setShoulderEntityLeft(CompoundTag t) { this.shoulders[0] = t; }
    public void setShoulderEntityRight(CompoundTag t) { this.shoulders[1] = t; }
    public InteractionResult interactOn(Entity e, InteractionHand h) {
        InteractionResult result = e instanceof Mob mob ? mob.interact(this, h) : InteractionResult.PASS;
        ItemStack stack = this.m_21120_(h);
        return result == InteractionResult.PASS && e instanceof LivingEntity living && !stack.m_41619_() ? stack.m_41720_().m_6880_(stack, this, living, h) : result;
    }
    /**
     * Damage is a fixed 6 for these weapons and 1 otherwise, not Minecraft's attribute-based
     * damage with cooldown and enchantments.
     */
    public void attack(Entity t) {
        Item held = this.m_21205_().m_41720_();
        t.m_6469_(new DamageSource(this), held instanceof SwordItem || held instanceof AxeItem || held instanceof TridentItem ? 6.0F : 1.0F);
    }
}
