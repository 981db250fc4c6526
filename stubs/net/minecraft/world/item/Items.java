// Stand-in for Minecraft's net.minecraft.world.item.Items, not the real class.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_41870_ = plain("white_wool");
    public static final Item f_41935_ = plain("brown_wool");
    public static final Item f_41938_ = plain("black_wool");
    public static final Item f_42619_ = plain("carrot");
    public static final Item f_42677_ = plain("golden_carrot");
    public static final Item f_42521_ = register("egg", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42574_ = register("shears", new Item(new Item.Properties().durability(238)));
    public static final Item f_151059_ = register("spyglass", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42398_ = plain("stick");
    public static final Item f_42405_ = plain("wheat");
    public static final Item f_42404_ = plain("wheat_seeds");
    public static final Item HAY_BLOCK = register("hay_block", new BlockItem(Blocks.f_50335_, new Item.Properties()));

    private static Item plain(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
