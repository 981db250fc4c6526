// Stand-in for Minecraft's LevelAccessor, not the real class.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
    BlockState m_8055_(BlockPos pos);
    Holder<Biome> m_204166_(BlockPos pos);
    boolean m_7967_(Entity entity);
}
