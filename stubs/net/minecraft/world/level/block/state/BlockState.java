// Stand-in for Minecraft's BlockState, not the real class.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block m_60734_, Map<Property<?>, Comparable<?>> values) {
    public boolean m_60713_(Block b) { return this.m_60734_ == b; }
    public boolean m_60795_() { return this.m_60734_ == Blocks.f_50016_; }
    public <T extends Comparable<T>> T m_61143_(Property<T> p) { return (T) this.values.get(p); }
    /**
     * Returns a new instance each call, so == between equal states can be false, unlike
     * Minecraft's shared states.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V v) {
        if (!this.values.containsKey(p) || !p.getPossibleValues().contains(v)) throw new IllegalArgumentException(p + " " + v);
        Map<Property<?>, Comparable<?>> values = new HashMap<>(this.values);
        values.put(p, v);
        return new BlockState(this.m_60734_, values);
    }
}
