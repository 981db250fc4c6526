// Stand-in for Minecraft's AttributeSupplier, not the real class.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    final Map<Attribute, Double> values = new HashMap<>();
    /**
     * A missing attribute gives its default here; Minecraft throws instead.
     */
    public double getValue(Attribute a) { return this.values.getOrDefault(a, a.defaultValue); }
    public static class Builder extends AttributeSupplier {
        public Builder m_22268_(Attribute a, double v) { this.values.put(a, v); return this; }
        public AttributeSupplier m_22265_() { return this; }
    }
}
