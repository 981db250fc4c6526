// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.AttributeSupplier, not the real class.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;

    AttributeSupplier(Map<Attribute, Double> baseValues) {
        this.baseValues = Map.copyOf(baseValues);
    }

    public Map<Attribute, Double> getBaseValues() {
        return this.baseValues;
    }

    public static class Builder {
        private final Map<Attribute, Double> baseValues = new HashMap<>();

        public Builder m_22266_(Attribute attribute) {
            return this.m_22268_(attribute, attribute.getDefaultValue());
        }

        public Builder m_22268_(Attribute attribute, double value) {
            this.baseValues.put(attribute, value);
            return this;
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(this.baseValues);
        }
    }
}
