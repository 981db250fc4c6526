// Stand-in for Forge's SpawnPlacementRegisterEvent, not the real class.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    /**
     * Records nothing here; Forge stores the placement for the type.
     */
    public <T extends Entity> void register(EntityType<T> t, SpawnPlacements.Type p, Heightmap.Types h, SpawnPlacements.SpawnPredicate<T> predicate, Operation o) { }
    public enum Operation { AND, OR, REPLACE }
}
