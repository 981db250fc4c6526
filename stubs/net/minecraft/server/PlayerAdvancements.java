// Stand-in for Minecraft's PlayerAdvancements, not the real class.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.Advancement;

public class PlayerAdvancements {
    private final Map<Advancement, Set<String>> done = new HashMap<>();
    public boolean m_135988_(Advancement a, String c) { return a.criteria().contains(c) && this.done.computeIfAbsent(a, key -> new HashSet<>()).add(c); }
    /**
     * Every criterion must be awarded; Minecraft checks requirement groups instead.
     */
    public boolean isDone(Advancement a) { return this.done.getOrDefault(a, Set.of()).containsAll(a.criteria()); }
}
