// Stand-in for Brigadier's com.mojang.brigadier.CommandDispatcher, not the real class.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
    private static final Pattern TOKEN = Pattern.compile("\\S+");
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public RootCommandNode<S> getRoot() {
        return this.root;
    }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        this.root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = this.root;
        Matcher tokens = TOKEN.matcher(input);
        while (tokens.find()) {
            CommandNode<S> next = null;
            CommandSyntaxException failure = null;
            for (CommandNode<S> child : node.getChildren()) {
                if (!child.canUse(source)) {
                    continue;
                }
                if (child instanceof LiteralCommandNode<S> && child.getName().equals(tokens.group())) {
                    next = child;
                    break;
                }
                if (child instanceof ArgumentCommandNode<S, ?> argument) {
                    try {
                        arguments.put(argument.getName(), parseToken(argument, input, tokens.start(), tokens.end()));
                        next = child;
                        break;
                    } catch (CommandSyntaxException e) {
                        failure = failure == null ? e : failure;
                    }
                }
            }
            if (next == null) {
                if (failure != null) {
                    throw failure;
                }
                String message = node == this.root ? "Unknown command" : "Incorrect argument for command";
                throw new CommandSyntaxException(message, input, tokens.start());
            }
            node = next;
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown command", input, input.length());
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    private static Object parseToken(ArgumentCommandNode<?, ?> argument, String input, int start, int end) throws CommandSyntaxException {
        StringReader reader = new StringReader(input.substring(0, end));
        reader.setCursor(start);
        Object value = argument.getType().parse(reader);
        if (reader.canRead()) {
            throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", input, reader.getCursor());
        }
        return value;
    }
}
