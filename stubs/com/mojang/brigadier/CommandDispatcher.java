// Stand-in for Brigadier's CommandDispatcher, not the real class.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;

public class CommandDispatcher<S> {
    LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
    public void register(LiteralArgumentBuilder<S> c) { this.root.then(c); }
    /**
     * Input is split on single spaces only; Brigadier reads it with a parser that also handles
     * quoted strings.
     */
    public int execute(String in, S s) throws com.mojang.brigadier.exceptions.CommandSyntaxException { return this.root.run(in.split(" "), 0, s, new java.util.HashMap<>()); }
}
