// Stand-in for Minecraft's net.minecraft.advancements.Advancement, not the real class.
package net.minecraft.advancements;

import java.util.Set;

public class Advancement {
    private final Set<String> criteria;

    public Advancement(Set<String> criteria) { this.criteria = Set.copyOf(criteria); }

    public Set<String> getCriteria() { return this.criteria; }
}
