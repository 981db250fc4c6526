// Stand-in for Minecraft's Inventory, not the real class.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
    /**
     * 37 slots here with offhand at 36; Minecraft's has 41, with offhand at 40.
     */
    private ItemStack[] items = new ItemStack[37];
    public int selected;
    public Inventory() { Arrays.fill(this.items, ItemStack.f_41583_); }
    public int m_6643_() { return this.items.length; }
    public ItemStack m_8020_(int s) { return this.items[s]; }
    public void m_6836_(int s, ItemStack stack) { this.items[s] = stack; }
    public ItemStack m_8016_(int s) { ItemStack stack = this.items[s]; this.items[s] = ItemStack.f_41583_; return stack; }
}
