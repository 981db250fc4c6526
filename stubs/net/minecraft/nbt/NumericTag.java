// Stand-in for Minecraft's net.minecraft.nbt.NumericTag, not the real class.
package net.minecraft.nbt;

public interface NumericTag extends Tag {
    Number getAsNumber();

    @Override
    default Tag copy() {
        return this;
    }
}
