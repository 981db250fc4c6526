// Stand-in for Minecraft's LevelEntityGetter, not the real class.
package net.minecraft.world.level.entity;

import java.util.UUID;
import net.minecraft.world.entity.Entity;

public interface LevelEntityGetter<T extends Entity> {
    Iterable<T> m_142273_();
    default T m_142694_(UUID uuid) {
        for (T entity : this.m_142273_()) if (entity.m_20148_().equals(uuid)) return entity;
        return null;
    }
}
