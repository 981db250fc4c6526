// Stand-in for Minecraft's net.minecraft.nbt.DoubleTag, not the real class.
package net.minecraft.nbt;

public record DoubleTag(double value) implements NumericTag {
    public static DoubleTag m_128500_(double value) {
        return new DoubleTag(value);
    }

    @Override
    public byte getId() {
        return 6;
    }

    @Override
    public Number getAsNumber() {
        return this.value;
    }
}
