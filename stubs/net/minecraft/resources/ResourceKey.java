// Stand-in for Minecraft's net.minecraft.resources.ResourceKey, not the real class.
package net.minecraft.resources;

public final class ResourceKey<T> {
    private final ResourceLocation registryName;
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation registryName, ResourceLocation location) {
        this.registryName = registryName;
        this.location = location;
    }

    /** Stand-in factory: the key of {@code location} in the registry named {@code registryName}. */
    public static <T> ResourceKey<T> create(ResourceLocation registryName, ResourceLocation location) {
        return new ResourceKey<>(registryName, location);
    }

    public ResourceLocation m_135782_() {
        return this.location;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceKey<?> key && key.registryName.equals(this.registryName) && key.location.equals(this.location);
    }

    @Override
    public int hashCode() {
        return this.registryName.hashCode() * 31 + this.location.hashCode();
    }
}
