// Stand-in for Minecraft's ServerLevelAccessor, not the real class.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface ServerLevelAccessor extends LevelAccessor {
    /**
     * Adds only the entity, unlike Minecraft, which adds its passengers too.
     */
    default void m_47205_(Entity e) { this.m_7967_(e); }
}
