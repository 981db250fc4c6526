// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry, not the real class.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    @Override
    public synchronized void register(ResourceLocation key, V value) {
        if (this.byKey.containsKey(key) || this.keys.containsKey(value)) {
            throw new IllegalStateException("Registry already holds " + key + " or its value");
        }
        this.byKey.put(key, value);
        this.keys.put(value, key);
    }

    @Override
    public boolean containsKey(ResourceLocation key) { return this.byKey.containsKey(key); }

    @Override
    @Nullable
    public V getValue(ResourceLocation key) { return this.byKey.get(key); }

    @Override
    @Nullable
    public ResourceLocation getKey(V value) { return this.keys.get(value); }

    @Override
    public Collection<V> getValues() { return Collections.unmodifiableCollection(this.byKey.values()); }
}
