// Stand-in for Minecraft's SynchedEntityData, not the real class.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.*;

public class SynchedEntityData {
    private static int nextId;
    private Map<Integer, Object> values = new HashMap<>();
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(nextId++); }
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { this.m_135381_(key, value); }
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { this.values.put(key.id(), value); }
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) this.values.get(key.id()); }
}
