// Stand-in for Minecraft's IntegerProperty, not the real class.
package net.minecraft.world.level.block.state.properties;

import java.util.stream.IntStream;

public class IntegerProperty extends Property<Integer> {
    private IntegerProperty(String n, int min, int max) { super(n, IntStream.rangeClosed(min, max).boxed().toList()); }
    /**
     * Skips Minecraft's check that 0 <= min < max.
     */
    public static IntegerProperty m_61631_(String n, int min, int max) { return new IntegerProperty(n, min, max); }
}
