// Stand-in for Minecraft's Property, not the real class.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;
    protected Property(String n, List<T> v) { this.name = n; this.values = v; }
    public List<T> getPossibleValues() { return this.values; }
    /**
     * Name only; Minecraft's adds class and values.
     */
    public String toString() { return this.name; }
}
