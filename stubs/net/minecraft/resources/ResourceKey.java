// Stand-in for Minecraft's ResourceKey, not the real class.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation m_135782_) {
    public static <T> ResourceKey<T> create(ResourceLocation r, ResourceLocation l) { return new ResourceKey<>(r, l); }
}
