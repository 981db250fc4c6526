// Stand-in for Brigadier's com.mojang.brigadier.StringReader, not the real class.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public int getCursor() {
        return this.cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public boolean canRead() {
        return this.cursor < this.string.length();
    }

    public char peek() {
        return this.string.charAt(this.cursor);
    }

    public int readInt() throws CommandSyntaxException {
        int start = this.cursor;
        while (this.canRead() && ("0123456789-.".indexOf(this.peek()) >= 0)) {
            this.cursor++;
        }
        String number = this.string.substring(start, this.cursor);
        if (number.isEmpty()) {
            throw new CommandSyntaxException("Expected integer", this.string, start);
        }
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            this.cursor = start;
            throw new CommandSyntaxException("Invalid integer '" + number + "'", this.string, start);
        }
    }
}
