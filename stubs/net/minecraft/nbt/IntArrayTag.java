// Stand-in for Minecraft's net.minecraft.nbt.IntArrayTag, not the real class.
package net.minecraft.nbt;

public record IntArrayTag(int[] value) implements Tag {
    @Override
    public byte getId() {
        return 11;
    }

    @Override
    public Tag copy() {
        return new IntArrayTag(this.value.clone());
    }
}
