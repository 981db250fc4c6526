// Stand-in for Forge's IForgeRegistry, not the real class.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new HashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    public void register(ResourceLocation k, V v) { this.values.put(k, v); this.keys.put(v, k); }
    public V getValue(ResourceLocation k) { return this.values.get(k); }
    public ResourceLocation getKey(V v) { return this.keys.get(v); }
}
