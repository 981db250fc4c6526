// Stand-in for Minecraft's Holder, not the real class.
package net.minecraft.core;

public interface Holder<T> {
    java.util.Optional<net.minecraft.resources.ResourceKey<T>> m_203543_();
}
