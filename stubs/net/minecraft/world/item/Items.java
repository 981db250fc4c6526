// Stand-in for Minecraft's Items, not the real class.
package net.minecraft.world.item;

/**
 * Items get null properties here, unlike Minecraft's configured ones.
 */
public class Items {
    public static final Item f_41852_ = item(), f_41870_ = item(), f_41935_ = item(), f_41938_ = item(), f_42619_ = item(), f_42677_ = item(),
            f_42521_ = item(), f_151059_ = item(), f_42398_ = item(), f_42405_ = item(), f_42404_ = item(), f_42574_ = item();
    static {
        new BlockItem(net.minecraft.world.level.block.Blocks.f_50335_, null);
        f_42574_.maxDamage = 238;
    }
    static Item item() { return new Item(null); }
}
