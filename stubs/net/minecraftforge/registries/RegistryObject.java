// Stand-in for Forge's RegistryObject, not the real class.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final IForgeRegistry<?> registry;
    RegistryObject(ResourceLocation id, IForgeRegistry<?> r) { this.id = id; this.registry = r; }
    public T get() { return (T) Objects.requireNonNull(this.registry.getValue(this.id), () -> "Registry Object not present: " + this.id); }
}
