// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = plain("air");
    public static final Block f_50752_ = plain("bedrock");
    public static final Block f_50493_ = plain("dirt");
    public static final Block f_50546_ = plain("coarse_dirt");
    public static final Block f_50599_ = plain("podzol");
    public static final Block f_152549_ = plain("rooted_dirt");
    public static final Block f_50440_ = plain("grass_block");
    public static final Block f_50093_ = plain("farmland");
    public static final Block f_50092_ = register("wheat", new CropBlock(Properties.m_284310_()));
    public static final Block f_50249_ = register("carrots", new CropBlock(Properties.m_284310_()));
    public static final Block f_50250_ = register("potatoes", new CropBlock(Properties.m_284310_()));
    public static final Block f_50444_ = register("beetroots", new CropBlock(Properties.m_284310_()));
    public static final Block f_50335_ = plain("hay_block");
    public static final Block f_50715_ = register("composter", new ComposterBlock(Properties.m_284310_()));
    public static final Block f_50132_ = register("oak_fence", new FenceBlock(Properties.m_284310_()));

    private static Block plain(String name) { return register(name, new Block(Properties.m_284310_())); }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
