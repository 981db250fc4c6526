// Stand-in for Minecraft's net.minecraft.world.item.crafting.Ingredient, not the real class.
package net.minecraft.world.item.crafting;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.Nullable;

public class Ingredient implements Predicate<ItemStack> {
    private final Set<Item> items = new HashSet<>();

    private Ingredient() {
    }

    public static Ingredient m_43929_(ItemLike... items) {
        Ingredient ingredient = new Ingredient();
        for (ItemLike item : items) {
            ingredient.items.add(item.m_5456_());
        }
        return ingredient;
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        return stack != null && !stack.m_41619_() && this.items.contains(stack.m_41720_());
    }
}
