// Stand-in for Brigadier's Command, not the real class.
package com.mojang.brigadier;

public interface Command<S> {
    int run(com.mojang.brigadier.context.CommandContext<S> c) throws com.mojang.brigadier.exceptions.CommandSyntaxException;
}
