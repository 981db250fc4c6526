// Stand-in for Minecraft's net.minecraft.nbt.ListTag, not the real class.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    byte type;

    @Override
    public byte getId() {
        return 9;
    }

    @Override
    public ListTag copy() {
        ListTag copy = new ListTag();
        this.list.forEach(tag -> copy.add(tag.copy()));
        return copy;
    }

    @Override
    public Tag get(int index) {
        return this.list.get(index);
    }

    public CompoundTag m_128728_(int index) {
        return index >= 0 && index < this.list.size() && this.list.get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public double m_128772_(int index) {
        return index >= 0 && index < this.list.size() && this.list.get(index) instanceof DoubleTag tag ? tag.value() : 0.0;
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public void add(int index, Tag tag) {
        this.checkType(tag);
        this.list.add(index, tag);
    }

    @Override
    public Tag set(int index, Tag tag) {
        this.checkType(tag);
        return this.list.set(index, tag);
    }

    @Override
    public Tag remove(int index) {
        Tag removed = this.list.remove(index);
        if (this.list.isEmpty()) {
            this.type = 0;
        }
        return removed;
    }

    private void checkType(Tag tag) {
        if (!this.list.isEmpty() && this.type != tag.getId()) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + this.type);
        }
        this.type = tag.getId();
    }
}
