// Stand-in for Minecraft's net.minecraft.world.item.AxeItem, not the real class.
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(Item.Properties properties) {
        super(properties);
    }
}
