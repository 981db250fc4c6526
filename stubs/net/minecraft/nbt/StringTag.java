// Stand-in for Minecraft's net.minecraft.nbt.StringTag, not the real class.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
    @Override
    public byte getId() {
        return 8;
    }

    @Override
    public Tag copy() {
        return this;
    }
}
