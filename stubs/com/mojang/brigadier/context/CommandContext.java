// Stand-in for Brigadier's CommandContext, not the real class.
package com.mojang.brigadier.context;

public record CommandContext<S>(S getSource, java.util.Map<String, Object> arguments) {
}
