// Stand-in for Minecraft's InteractionResultHolder, not the real class.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult result, T object) {
    public static <T> InteractionResultHolder<T> m_19098_(T o) { return new InteractionResultHolder<>(InteractionResult.PASS, o); }
    public static <T> InteractionResultHolder<T> m_19092_(T o, boolean c) { return new InteractionResultHolder<>(InteractionResult.m_19078_(c), o); }
}
