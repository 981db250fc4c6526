// Stand-in for Minecraft's Attribute, not the real class.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    final double defaultValue;
    public Attribute(double d) { this.defaultValue = d; }
}
