// Stand-in for Forge's net.minecraftforge.registries.RegistryObject, not the real class.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    @Override
    public T get() {
        if (this.value == null) {
            throw new NullPointerException("Registry Object not present: " + this.id);
        }
        return this.value;
    }

    public ResourceLocation getId() { return this.id; }

    @SuppressWarnings("unchecked")
    void bind(Object value) { this.value = (T) value; }
}
