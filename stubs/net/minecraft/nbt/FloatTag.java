// Stand-in for Minecraft's net.minecraft.nbt.FloatTag, not the real class.
package net.minecraft.nbt;

public record FloatTag(float value) implements NumericTag {
    @Override
    public byte getId() {
        return 5;
    }

    @Override
    public Number getAsNumber() {
        return this.value;
    }
}
