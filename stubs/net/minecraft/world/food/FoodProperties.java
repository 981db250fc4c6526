// Stand-in for Minecraft's net.minecraft.world.food.FoodProperties, not the real class.
package net.minecraft.world.food;

/** Nothing eats on the stand-in: a food item only needs to have these. */
public class FoodProperties {
    public static class Builder {
        public Builder m_38760_(int nutrition) {
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            return this;
        }

        public Builder m_38757_() {
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties();
        }
    }
}
