// Stand-in for Minecraft's Commands, not the real class.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String n) { return LiteralArgumentBuilder.literal(n); }
    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String n, ArgumentType<T> t) { return RequiredArgumentBuilder.argument(n, t); }
    public CommandDispatcher<CommandSourceStack> m_82094_() { return this.dispatcher; }
    /**
     * Only syntax errors are caught; other exceptions propagate, whereas Minecraft also catches
     * them and reports a failure message.
     */
    public int performPrefixedCommand(CommandSourceStack s, String c) {
        try {
            return this.dispatcher.execute(c.replaceFirst("^/", ""), s);
        } catch (CommandSyntaxException e) {
            s.sendFailure(Component.m_237113_(e.getMessage()));
            return 0;
        }
    }
}
