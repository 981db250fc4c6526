// Stand-in for Brigadier's com.mojang.brigadier.tree.RootCommandNode, not the real class.
package com.mojang.brigadier.tree;

public class RootCommandNode<S> extends CommandNode<S> {
    public RootCommandNode() {
        super(null, source -> true);
    }

    @Override
    public String getName() {
        return "";
    }
}
