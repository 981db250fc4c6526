// Stand-in for Minecraft's Blocks, not the real class.
package net.minecraft.world.level.block;

/**
 * Blocks use null properties here, unlike Minecraft's configured ones.
 */
public class Blocks {
    public static final Block f_50016_ = new Block(null), f_50752_ = new Block(null), f_50493_ = new Block(null), f_50546_ = new Block(null), f_50599_ = new Block(null),
            f_152549_ = new Block(null), f_50440_ = new Block(null), f_50093_ = new Block(null), f_50335_ = new Block(null), f_50715_ = new ComposterBlock(null),
            f_50092_ = new CropBlock(null), f_50249_ = new CropBlock(null), f_50250_ = new CropBlock(null), f_50444_ = new CropBlock(null);
}
