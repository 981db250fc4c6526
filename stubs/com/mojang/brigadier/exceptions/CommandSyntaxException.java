// Stand-in for Brigadier's com.mojang.brigadier.exceptions.CommandSyntaxException, not the real class.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message, String input, int cursor) {
        super(message + " at position " + cursor + ": " + input.substring(Math.max(0, cursor - 10), cursor) + "<--[HERE]", null, false, false);
    }
}
