// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag, not the real class.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override
    public byte getId() {
        return 10;
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        this.tags.forEach((key, tag) -> copy.tags.put(key, tag.copy()));
        return copy;
    }

    public boolean m_128441_(String key) {
        return this.tags.containsKey(key);
    }

    public boolean m_128425_(String key, int type) {
        Tag tag = this.tags.get(key);
        return tag != null && (tag.getId() == type || type == 99 && tag instanceof NumericTag);
    }

    public Set<String> m_128431_() {
        return this.tags.keySet();
    }

    @Nullable
    public Tag m_128365_(String key, Tag tag) {
        return this.tags.put(key, tag);
    }

    public void m_128473_(String key) {
        this.tags.remove(key);
    }

    public void m_128379_(String key, boolean value) {
        this.tags.put(key, new ByteTag((byte) (value ? 1 : 0)));
    }

    public boolean m_128471_(String key) {
        return this.m_128451_(key) != 0;
    }

    public void m_128405_(String key, int value) {
        this.tags.put(key, new IntTag(value));
    }

    public int m_128451_(String key) {
        return this.tags.get(key) instanceof NumericTag tag ? tag.getAsNumber().intValue() : 0;
    }

    public void m_128350_(String key, float value) {
        this.tags.put(key, new FloatTag(value));
    }

    public float m_128457_(String key) {
        return this.tags.get(key) instanceof NumericTag tag ? tag.getAsNumber().floatValue() : 0.0F;
    }

    public void m_128359_(String key, String value) {
        this.tags.put(key, new StringTag(value));
    }

    public String m_128461_(String key) {
        return this.tags.get(key) instanceof StringTag tag ? tag.value() : "";
    }

    public CompoundTag m_128469_(String key) {
        return this.tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public ListTag m_128437_(String key, int type) {
        if (this.tags.get(key) instanceof ListTag list && (list.isEmpty() || list.type == type)) {
            return list;
        }
        return new ListTag();
    }

    public void m_128362_(String key, UUID uuid) {
        long most = uuid.getMostSignificantBits();
        long least = uuid.getLeastSignificantBits();
        this.tags.put(key, new IntArrayTag(new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    public boolean m_128403_(String key) {
        return this.tags.get(key) instanceof IntArrayTag tag && tag.value().length == 4;
    }

    public UUID m_128342_(String key) {
        if (!(this.tags.get(key) instanceof IntArrayTag tag) || tag.value().length != 4) {
            throw new IllegalArgumentException("Expected UUID-Array to be of length 4");
        }
        int[] v = tag.value();
        return new UUID((long) v[0] << 32 | v[1] & 0xFFFFFFFFL, (long) v[2] << 32 | v[3] & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && tag.tags.equals(this.tags);
    }

    @Override
    public int hashCode() {
        return this.tags.hashCode();
    }
}
