// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory, not the real class.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

// Slots 0-35: the main inventory (0-8 the hotbar), slot 36: the offhand
public class Inventory implements Container {
    public static final int OFFHAND_SLOT = 36;
    private final ItemStack[] slots = new ItemStack[OFFHAND_SLOT + 1];
    public int selected;

    public Inventory() {
        Arrays.fill(this.slots, ItemStack.f_41583_);
    }

    public ItemStack getSelected() {
        return this.slots[this.selected];
    }

    @Override
    public int m_6643_() {
        return this.slots.length;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return this.slots[slot];
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack stack = this.slots[slot];
        this.slots[slot] = ItemStack.f_41583_;
        return stack;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        this.slots[slot] = stack;
    }

    // Into the first empty main slot; the stack given is then empty
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < OFFHAND_SLOT && !stack.m_41619_(); i++) {
            if (this.slots[i].m_41619_()) {
                this.slots[i] = stack.m_41777_();
                stack.m_41764_(0);
                return true;
            }
        }
        return false;
    }
}
