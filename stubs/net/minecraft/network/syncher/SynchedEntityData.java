// Stand-in for Minecraft's SynchedEntityData, not the real class.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.*;

public class SynchedEntityData {
    private static int nextId;
    private Map<Integer, Object> values = new HashMap<>();
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> o, EntityDataSerializer<T> s) { return new EntityDataAccessor<>(nextId++); }
    /**
     * Defining twice just overwrites here, where Minecraft throws on a duplicate id.
     */
    public <T> void m_135372_(EntityDataAccessor<T> k, T v) { this.m_135381_(k, v); }
    public <T> void m_135381_(EntityDataAccessor<T> k, T v) { this.values.put(k.id(), v); }
    public <T> T m_135370_(EntityDataAccessor<T> k) { return (T) this.values.get(k.id()); }
}
