// Stand-in for Minecraft's net.minecraft.world.entity.ai.util.DefaultRandomPos, not the real class.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public final class DefaultRandomPos {
    private DefaultRandomPos() {
    }

    // A random standable spot (air over a non-air block) within radius blocks sideways and verticalDistance up or down
    @Nullable
    public static Vec3 m_148403_(PathfinderMob mob, int radius, int verticalDistance) {
        RandomSource random = mob.getRandom();
        Level level = mob.m_9236_();
        BlockPos origin = mob.m_20183_();
        for (int attempt = 0; attempt < 10; attempt++) {
            int x = origin.m_123341_() + random.m_188503_(2 * radius + 1) - radius;
            int z = origin.m_123343_() + random.m_188503_(2 * radius + 1) - radius;
            for (int y = origin.m_123342_() + verticalDistance; y >= origin.m_123342_() - verticalDistance; y--) {
                BlockPos pos = new BlockPos(x, y, z);
                if (level.m_8055_(pos).m_60795_() && !level.m_8055_(pos.m_7495_()).m_60795_()) {
                    return new Vec3(x + 0.5, y, z + 0.5);
                }
            }
        }
        return null;
    }
}
