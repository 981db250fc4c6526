// Stand-in for Minecraft's net.minecraft.world.item.BlockItem, not the real class.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    @Override
    public String getDescriptionId() {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this.block);
        return key == null ? super.getDescriptionId() : "block." + key.m_135827_() + "." + key.m_135815_();
    }
}
