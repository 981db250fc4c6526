// Stand-in for Minecraft's Blocks, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(null));
    public static final Block f_50752_ = register("bedrock", new Block(null));
    public static final Block f_50493_ = register("dirt", new Block(null));
    public static final Block f_50546_ = register("coarse_dirt", new Block(null));
    public static final Block f_50599_ = register("podzol", new Block(null));
    public static final Block f_152549_ = register("rooted_dirt", new Block(null));
    public static final Block f_50440_ = register("grass_block", new Block(null));
    public static final Block f_50093_ = register("farmland", new Block(null));
    public static final Block f_50335_ = register("hay_block", new Block(null));
    public static final Block f_50092_ = register("wheat", new CropBlock(null));
    public static final Block f_50249_ = register("carrots", new CropBlock(null));
    public static final Block f_50250_ = register("potatoes", new CropBlock(null));
    public static final Block f_50444_ = register("beetroots", new CropBlock(null));
    public static final Block f_50715_ = register("composter", new ComposterBlock(null));
    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
