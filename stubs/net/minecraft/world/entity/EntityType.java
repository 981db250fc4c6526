// Stand-in for Minecraft's EntityType, not the real class.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    private EntityFactory<T> factory;
    float width, height;
    public EntityType(EntityFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }
    public T m_20615_(Level level) { return this.factory.create(this, level); }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
    public static class Builder<T extends Entity> extends EntityType<T> {
        private Builder(EntityFactory<T> factory) { super(factory, 0.6F, 1.8F); }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
        public EntityType<T> m_20712_(String name) { return this; }
    }
}
