// Stand-in for Forge's net.minecraftforge.event.entity.SpawnPlacementRegisterEvent, not the real class.
package net.minecraftforge.event.entity;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

import org.jetbrains.annotations.Nullable;

// Keeps each type's spawn predicate; none has an earlier one, so AND, OR and REPLACE all keep the new one.
public class SpawnPlacementRegisterEvent extends Event {
    private static final Map<EntityType<?>, SpawnPlacements.SpawnPredicate<?>> PREDICATES = new HashMap<>();

    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        PREDICATES.put(type, predicate);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends Entity> SpawnPlacements.SpawnPredicate<T> getPredicate(EntityType<T> type) {
        return (SpawnPlacements.SpawnPredicate<T>) PREDICATES.get(type);
    }

    public enum Operation {
        AND,
        OR,
        REPLACE
    }
}
