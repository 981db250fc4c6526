// Stand-in for Minecraft's ResourceLocation, not the real class.
package net.minecraft.resources;

public record ResourceLocation(String m_135827_, String m_135815_) {
    /**
     * No character check; Minecraft rejects invalid ids.
     */
    public ResourceLocation(String s) { this(s.contains(":") ? s.split(":")[0] : "minecraft", s.substring(s.indexOf(':') + 1)); }
    public String toString() { return this.m_135827_ + ":" + this.m_135815_; }
}
