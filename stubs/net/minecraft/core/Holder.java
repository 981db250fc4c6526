// Stand-in for Minecraft's net.minecraft.core.Holder, not the real class.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

/** A holder that only knows its key; the stand-in makes one with a lambda. */
public interface Holder<T> {
    Optional<ResourceKey<T>> m_203543_();
}
