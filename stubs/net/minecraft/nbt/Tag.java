// Stand-in for Minecraft's net.minecraft.nbt.Tag, not the real class.
package net.minecraft.nbt;

public interface Tag {
    byte getId();

    Tag copy();
}
