// Stand-in for Minecraft's TridentItem, not the real class.
package net.minecraft.world.item;

public class TridentItem extends Item {
    public TridentItem(Properties p) { super(p); }
}
