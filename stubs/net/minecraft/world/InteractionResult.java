// Stand-in for Minecraft's InteractionResult, not the real class.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS;
    public static InteractionResult m_19078_(boolean c) { return c ? SUCCESS : CONSUME; }
}
