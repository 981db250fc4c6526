// Stand-in for Minecraft's Item, not the real class.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
    static Map<Block, Item> BY_BLOCK = new HashMap<>();
    int maxDamage;
    /**
     * Ignores the properties, so maxDamage stays 0 and food or stack size are never set, unlike
     * Minecraft.
     */
    public Item(Properties p) { }
    public static Item byBlock(Block b) { return BY_BLOCK.getOrDefault(b, Items.f_41852_); }
    public Item m_5456_() { return this; }
    public InteractionResultHolder<ItemStack> m_7203_(Level l, Player p, InteractionHand h) { return InteractionResultHolder.m_19098_(p.m_21120_(h)); }
    public InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext c) { return InteractionResult.PASS; }
    public InteractionResult m_6880_(ItemStack s, Player p, net.minecraft.world.entity.LivingEntity e, InteractionHand h) { return InteractionResult.PASS; }
    public Component m_7626_(ItemStack s) { return Component.m_237115_(("item." + net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(this)).replace(':', '.')); }
    public void m_7373_(ItemStack s, Level l, List<Component> t, TooltipFlag f) { }
    public static class Properties {
        public Properties m_41489_(net.minecraft.world.food.FoodProperties f) { return this; }
    }
}
