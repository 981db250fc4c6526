// Stand-in for Minecraft's net.minecraft.server.PlayerAdvancements, not the real class.
package net.minecraft.server;

import java.util.*;

import net.minecraft.advancements.Advancement;

public class PlayerAdvancements {
    private final Map<Advancement, Set<String>> awarded = new HashMap<>();

    public boolean m_135988_(Advancement advancement, String criterion) {
        if (!advancement.getCriteria().contains(criterion) || this.isDone(advancement)) {
            return false;
        }
        return this.awarded.computeIfAbsent(advancement, key -> new HashSet<>()).add(criterion);
    }

    public boolean isDone(Advancement advancement) {
        Set<String> done = this.awarded.get(advancement);
        return done != null && done.containsAll(advancement.getCriteria());
    }
}
