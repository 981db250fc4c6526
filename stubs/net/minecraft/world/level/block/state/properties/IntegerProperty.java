// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.IntegerProperty, not the real class.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class IntegerProperty extends Property<Integer> {
    private IntegerProperty(String name, List<Integer> values) { super(name, values); }

    public static IntegerProperty m_61631_(String name, int min, int max) {
        List<Integer> values = new ArrayList<>();
        for (int value = min; value <= max; value++) {
            values.add(value);
        }
        return new IntegerProperty(name, values);
    }
}
