// Stand-in for Minecraft's net.minecraft.nbt.ByteTag, not the real class.
package net.minecraft.nbt;

public record ByteTag(byte value) implements NumericTag {
    @Override
    public byte getId() {
        return 1;
    }

    @Override
    public Number getAsNumber() {
        return this.value;
    }
}
