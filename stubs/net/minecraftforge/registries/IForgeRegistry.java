// Stand-in for Forge's IForgeRegistry, not the real class.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new HashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    public void register(ResourceLocation key, V value) { this.values.put(key, value); this.keys.put(value, key); }
    public V getValue(ResourceLocation key) { return this.values.get(key); }
    public ResourceLocation getKey(V value) { return this.keys.get(value); }
}
