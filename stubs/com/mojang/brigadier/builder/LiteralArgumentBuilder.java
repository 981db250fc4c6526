// Stand-in for Brigadier's LiteralArgumentBuilder, not the real class.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    LiteralArgumentBuilder(String n) { super(n, null); }
    public static <S> LiteralArgumentBuilder<S> literal(String n) { return new LiteralArgumentBuilder<>(n); }
}
