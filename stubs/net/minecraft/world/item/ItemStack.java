// Stand-in for Minecraft's net.minecraft.world.item.ItemStack, not the real class.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    @Nullable
    private final Item item;
    private int count;
    @Nullable
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public static ItemStack m_41712_(CompoundTag tag) {
        Item air = Items.f_41852_;
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id")));
        ItemStack stack = new ItemStack(item == null ? air : item, tag.m_128451_("Count"));
        if (tag.m_128425_("tag", 10)) {
            stack.tag = tag.m_128469_("tag").copy();
        }
        return stack;
    }

    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this.m_41720_());
        out.m_128359_("id", key == null ? "minecraft:air" : key.toString());
        out.m_128405_("Count", this.count);
        if (this.tag != null) {
            out.m_128365_("tag", this.tag.copy());
        }
        return out;
    }

    public boolean m_41619_() {
        return this.item == null || this.item == Items.f_41852_ || this.count <= 0;
    }

    public Item m_41720_() {
        return this.m_41619_() ? Items.f_41852_ : this.item;
    }

    public boolean m_150930_(Item item) {
        return this.m_41720_() == item;
    }

    public int m_41613_() {
        return this.m_41619_() ? 0 : this.count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41774_(int amount) {
        this.m_41764_(this.count - amount);
    }

    public ItemStack m_41777_() {
        if (this.m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(this.item, this.count);
        copy.tag = this.tag == null ? null : this.tag.copy();
        return copy;
    }

    public boolean m_41782_() {
        return !this.m_41619_() && this.tag != null && !this.tag.m_128431_().isEmpty();
    }

    @Nullable
    public CompoundTag m_41783_() {
        return this.tag;
    }

    public CompoundTag m_41784_() {
        if (this.tag == null) {
            this.tag = new CompoundTag();
        }
        return this.tag;
    }

    /** Stand-in: the custom name is kept as plain text under display.Name. */
    public ItemStack setHoverName(@Nullable Component name) {
        if (name == null) {
            this.m_41784_().m_128469_("display").m_128473_("Name");
        } else {
            CompoundTag display = this.m_41784_().m_128469_("display");
            display.m_128359_("Name", name.getString());
            this.tag.m_128365_("display", display);
        }
        return this;
    }

    public boolean m_41788_() {
        return this.tag != null && this.tag.m_128469_("display").m_128425_("Name", 8);
    }

    public Component m_41786_() {
        return this.m_41788_() ? Component.m_237113_(this.tag.m_128469_("display").m_128461_("Name")) : this.m_41720_().m_7626_(this);
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        int maxDamage = this.m_41720_().maxDamage;
        if (maxDamage <= 0 || entity instanceof Player player && player.m_150110_().f_35937_) {
            return;
        }
        int damage = this.m_41784_().m_128451_("Damage") + amount;
        this.tag.m_128405_("Damage", damage);
        if (damage >= maxDamage) {
            onBroken.accept(entity);
            this.m_41774_(1);
            this.tag.m_128405_("Damage", 0);
        }
    }
}
