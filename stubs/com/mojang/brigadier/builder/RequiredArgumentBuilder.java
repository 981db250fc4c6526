// Stand-in for Brigadier's RequiredArgumentBuilder, not the real class.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.*;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    RequiredArgumentBuilder(String n, ArgumentType<T> t) { super(n, t); }
    public static <S, T> RequiredArgumentBuilder<S, T> argument(String n, ArgumentType<T> t) { return new RequiredArgumentBuilder<>(n, t); }
}
