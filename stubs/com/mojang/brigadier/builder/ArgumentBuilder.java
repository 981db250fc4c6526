// Stand-in for Brigadier's ArgumentBuilder, not the real class.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import java.util.function.*;

public abstract class ArgumentBuilder<S, T> {
    String name;
    ArgumentType<?> type;
    List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    Command<S> command;
    Predicate<S> requirement = s -> true;
    ArgumentBuilder(String n, ArgumentType<?> t) { this.name = n; this.type = t; }
    public T then(ArgumentBuilder<S, ?> c) { this.children.add(c); return (T) this; }
    public T executes(Command<S> c) { this.command = c; return (T) this; }
    public T requires(Predicate<S> p) { this.requirement = p; return (T) this; }
    /**
     * Brigadier's ArgumentBuilder has no such method and leaves parsing to CommandDispatcher; here
     * the builder tree matches the split words itself, and the first matching child wins.
     */
    public int run(String[] w, int i, S s, Map<String, Object> a) throws CommandSyntaxException {
        if (i == w.length && this.command != null) return this.command.run(new com.mojang.brigadier.context.CommandContext<>(s, a));
        CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command");
        for (ArgumentBuilder<S, ?> c : this.children) {
            if (i == w.length || !c.requirement.test(s) || c.type == null && !c.name.equals(w[i])) continue;
            try { if (c.type != null) a.put(c.name, c.type.parse(w[i])); } catch (CommandSyntaxException e) { error = e; continue; }
            return c.run(w, i + 1, s, a);
        }
        throw error;
    }
}
