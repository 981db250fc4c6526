// Stand-in for Minecraft's ItemStack, not the real class.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    Item item;
    int count;
    CompoundTag tag = new CompoundTag();
    public ItemStack(ItemLike i) { this(i, 1); }
    public ItemStack(ItemLike i, int n) { this.item = i == null ? Items.f_41852_ : i.m_5456_(); this.count = n; }
    public boolean m_41619_() { return this.item == Items.f_41852_ || this.count <= 0; }
    public Item m_41720_() { return this.m_41619_() ? Items.f_41852_ : this.item; }
    public boolean m_150930_(Item i) { return this.m_41720_() == i; }
    public int m_41613_() { return this.m_41619_() ? 0 : this.count; }
    public void m_41774_(int n) { this.count -= n; }
    public boolean m_41782_() { return !this.m_41619_() && !this.tag.isEmpty(); }
    /**
     * Never null here; Minecraft returns null for a stack without a tag.
     */
    public CompoundTag m_41783_() { return this.tag; }
    public CompoundTag m_41784_() { return this.tag; }
    public boolean m_41788_() { return this.tag.m_128469_("display").m_128441_("Name"); }
    public Component m_41786_() { return this.m_41788_() ? Component.m_237113_(this.tag.m_128469_("display").m_128461_("Name")) : this.m_41720_().m_7626_(this); }
    /**
     * No unbreaking roll here, and damage is not reset to 0 when the stack breaks, as Minecraft
     * does.
     */
    public <T extends net.minecraft.world.entity.LivingEntity> void m_41622_(int n, T e, java.util.function.Consumer<T> o) {
        int max = this.m_41720_().maxDamage, damage = this.tag.m_128451_("Damage") + n;
        if (max <= 0 || e instanceof net.minecraft.world.entity.player.Player p && p.m_150110_().f_35937_) return;
        this.tag.m_128405_("Damage", damage);
        if (damage >= max) { o.accept(e); this.count--; }
    }
}
