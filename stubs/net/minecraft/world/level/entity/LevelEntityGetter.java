// Stand-in for Minecraft's LevelEntityGetter, not the real class.
package net.minecraft.world.level.entity;

import java.util.UUID;
import net.minecraft.world.entity.Entity;

public interface LevelEntityGetter<T extends Entity> {
    Iterable<T> m_142273_();
    default T m_142694_(UUID u) {
        for (T e : this.m_142273_()) if (e.m_20148_().equals(u)) return e;
        return null;
    }
}
