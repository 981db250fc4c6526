// Stand-in for Minecraft's net.minecraft.network.syncher.SynchedEntityData, not the real class.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static int nextId;
    private final Map<Integer, Object> values = new HashMap<>();

    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(nextId++);
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (this.values.containsKey(key.getId())) {
            throw new IllegalArgumentException("Duplicate id value for " + key.getId());
        }
        this.values.put(key.getId(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        return (T) this.values.get(this.checked(key));
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        this.values.put(this.checked(key), value);
    }

    private int checked(EntityDataAccessor<?> key) {
        if (!this.values.containsKey(key.getId())) {
            throw new IllegalArgumentException("Unknown data accessor " + key.getId());
        }
        return key.getId();
    }
}
