// Stand-in for Minecraft's net.minecraft.world.level.entity.LevelEntityGetter, not the real class.
package net.minecraft.world.level.entity;

public interface LevelEntityGetter<T> {
    Iterable<T> m_142273_();
}
