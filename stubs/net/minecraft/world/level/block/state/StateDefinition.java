// Stand-in for Minecraft's StateDefinition, not the real class.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.Function;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final S defaultState;
    private StateDefinition(S d) { this.defaultState = d; }
    public S m_61090_() { return this.defaultState; }

    public static class Builder<O, S> {
        private final Map<Property<?>, Comparable<?>> values = new HashMap<>();
        public Builder<O, S> m_61104_(Property<?>... p) {
            // Keeps one state, with each property at its first value; Minecraft builds every
            // combination.
            for (Property<?> property : p) this.values.put(property, property.getPossibleValues().get(0));
            return this;
        }
        public StateDefinition<O, S> create(Function<Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(factory.apply(this.values)); }
    }
}
