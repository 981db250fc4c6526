// Stand-in for Minecraft's AttributeSupplier, not the real class.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    final Map<Attribute, Double> values = new HashMap<>();
    public double getValue(Attribute attribute) { return this.values.getOrDefault(attribute, attribute.defaultValue); }
    public static class Builder extends AttributeSupplier {
        public Builder m_22268_(Attribute attribute, double value) { this.values.put(attribute, value); return this; }
        public AttributeSupplier m_22265_() { return this; }
    }
}
