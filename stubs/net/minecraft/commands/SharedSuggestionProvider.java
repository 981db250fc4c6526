// Stand-in for Minecraft's net.minecraft.commands.SharedSuggestionProvider, not the real class.
package net.minecraft.commands;

public interface SharedSuggestionProvider {
    boolean m_6761_(int permissionLevel);
}
