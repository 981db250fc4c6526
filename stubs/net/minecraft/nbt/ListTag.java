// Stand-in for Minecraft's ListTag, not the real class.
package net.minecraft.nbt;

public class ListTag extends java.util.ArrayList<Tag> implements Tag {
    public CompoundTag m_128728_(int i) { return (CompoundTag) this.get(i); }
}
