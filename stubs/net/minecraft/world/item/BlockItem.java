// Stand-in for Minecraft's BlockItem, not the real class.
package net.minecraft.world.item;

public class BlockItem extends Item {
    /**
     * Fills BY_BLOCK when built; Minecraft fills it when the item is registered.
     */
    public BlockItem(net.minecraft.world.level.block.Block b, Properties p) { super(p); BY_BLOCK.put(b, this); }
}
