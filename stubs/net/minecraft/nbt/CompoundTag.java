// Stand-in for Minecraft's CompoundTag, not the real class.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends LinkedHashMap<String, Object> implements Tag {
    public boolean m_128441_(String k) { return this.containsKey(k); }
    public Set<String> m_128431_() { return this.keySet(); }
    public Tag m_128365_(String k, Tag v) { return this.put(k, v) instanceof Tag t ? t : null; }
    public void m_128473_(String k) { this.remove(k); }
    public void m_128379_(String k, boolean v) { this.put(k, v ? 1 : 0); }
    public boolean m_128471_(String k) { return this.m_128451_(k) != 0; }
    public void m_128405_(String k, int v) { this.put(k, v); }
    public int m_128451_(String k) { return this.get(k) instanceof Integer i ? i : 0; }
    public void m_128359_(String k, String v) { this.put(k, v); }
    public String m_128461_(String k) { return this.get(k) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String k) { return this.get(k) instanceof CompoundTag t ? t : new CompoundTag(); }
    /**
     * The element type t is ignored here; Minecraft returns an empty list when a non-empty stored
     * list holds another element type.
     */
    public ListTag m_128437_(String k, int t) { return this.get(k) instanceof ListTag l ? l : new ListTag(); }
    public void m_128362_(String k, UUID v) { this.put(k, v); }
    public boolean m_128403_(String k) { return this.get(k) instanceof UUID; }
    public UUID m_128342_(String k) { return (UUID) this.get(k); }
}
