// Stand-in for Minecraft's net.minecraft.nbt.IntTag, not the real class.
package net.minecraft.nbt;

public record IntTag(int value) implements NumericTag {
    @Override
    public byte getId() {
        return 3;
    }

    @Override
    public Number getAsNumber() {
        return this.value;
    }
}
