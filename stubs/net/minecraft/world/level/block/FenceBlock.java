// Stand-in for Minecraft's FenceBlock, not the real class.
package net.minecraft.world.level.block;

public class FenceBlock extends Block {
    public FenceBlock(Properties p) { super(p); }
}
