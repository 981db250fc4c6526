// Stand-in for Minecraft's Component, not the real class.
package net.minecraft.network.chat;

public interface Component {
    String getString();
    static MutableComponent m_237113_(String s) { return new MutableComponent(s); }
    static MutableComponent m_237115_(String k) { return m_237113_(k); }
    /**
     * Arguments are appended after the key as a list, not substituted into translated text as in
     * Minecraft.
     */
    static MutableComponent m_237110_(String k, Object... args) { return new MutableComponent(args.length == 0 ? k : k + java.util.Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toList()); }
    static MutableComponent m_237119_() { return m_237113_(""); }
}
