// Stand-in for Minecraft's ResourceKey, not the real class.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation m_135782_) {
}
