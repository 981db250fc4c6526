// Stand-in for Minecraft's net.minecraft.commands.CommandSource, not the real class.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

@FunctionalInterface
public interface CommandSource {
    void sendSystemMessage(Component message);
}
