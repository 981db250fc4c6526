// Stand-in for Minecraft's PlayerAdvancements, not the real class.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.Advancement;

public class PlayerAdvancements {
    private final Map<Advancement, Set<String>> done = new HashMap<>();
    public boolean m_135988_(Advancement advancement, String criterion) { return advancement.criteria().contains(criterion) && this.done.computeIfAbsent(advancement, key -> new HashSet<>()).add(criterion); }
    public boolean isDone(Advancement advancement) { return this.done.getOrDefault(advancement, Set.of()).containsAll(advancement.criteria()); }
}
