// Stand-in for Brigadier's ArgumentType, not the real class.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
    T parse(String w) throws com.mojang.brigadier.exceptions.CommandSyntaxException;
}
