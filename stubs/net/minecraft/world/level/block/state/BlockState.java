// Stand-in for Minecraft's BlockState, not the real class.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block m_60734_, Map<Property<?>, Comparable<?>> values) {
    public boolean m_60713_(Block block) { return this.m_60734_ == block; }
    public boolean m_60795_() { return this.m_60734_ == Blocks.f_50016_; }
    public <T extends Comparable<T>> T m_61143_(Property<T> property) { return (T) this.values.get(property); }
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!this.values.containsKey(property) || !property.getPossibleValues().contains(value)) throw new IllegalArgumentException(property + " " + value);
        Map<Property<?>, Comparable<?>> values = new HashMap<>(this.values);
        values.put(property, value);
        return new BlockState(this.m_60734_, values);
    }
}
