// Stand-in for Brigadier's IntegerArgumentType, not the real class.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.*;

public record IntegerArgumentType(int min, int max) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int a, int b) { return new IntegerArgumentType(a, b); }
    /**
     * A missing argument gives a NullPointerException on unboxing here; Brigadier throws
     * IllegalArgumentException.
     */
    public static int getInteger(com.mojang.brigadier.context.CommandContext<?> c, String n) { return (Integer) c.arguments().get(n); }
    public Integer parse(String w) throws CommandSyntaxException {
        int i;
        try { i = Integer.parseInt(w); } catch (NumberFormatException e) { throw new CommandSyntaxException("Expected integer"); }
        if (i < this.min || i > this.max) throw new CommandSyntaxException("Integer must not be " + (i < this.min ? "less than " + this.min : "more than " + this.max) + ", found " + i);
        return i;
    }
}
