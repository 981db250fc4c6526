// Stand-in for Minecraft's SpawnPlacements, not the real class.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;

public class SpawnPlacements {
    /**
     * Minecraft also has IN_WATER and other types.
     */
    public enum Type { ON_GROUND }
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }
}
