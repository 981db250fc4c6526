// Stand-in for Minecraft's EntityType, not the real class.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    private EntityFactory<T> factory;
    float width, height;
    public EntityType(EntityFactory<T> f, float w, float h) { this.factory = f; this.width = w; this.height = h; }
    public T m_20615_(Level l) { return this.factory.create(this, l); }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
    public static class Builder<T extends Entity> extends EntityType<T> {
        private Builder(EntityFactory<T> f) { super(f, 0.6F, 1.8F); }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> f, MobCategory c) { return new Builder<>(f); }
        public Builder<T> m_20699_(float w, float h) { this.width = w; this.height = h; return this; }
        /**
         * Returns the builder itself and ignores the name.
         */
        public EntityType<T> m_20712_(String n) { return this; }
    }
}
