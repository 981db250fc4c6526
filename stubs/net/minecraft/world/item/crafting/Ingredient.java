// Stand-in for Minecraft's Ingredient, not the real class.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * A null stack throws here; Minecraft returns false.
 */
public record Ingredient(List<Item> items) implements java.util.function.Predicate<ItemStack> {
    public static Ingredient m_43929_(ItemLike... i) { return new Ingredient(Arrays.stream(i).map(ItemLike::m_5456_).toList()); }
    public boolean test(ItemStack s) { return this.items.contains(s.m_41720_()); }
}
