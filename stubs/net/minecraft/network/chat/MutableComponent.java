// Stand-in for Minecraft's net.minecraft.network.chat.MutableComponent, not the real class.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

/** Formatting is not kept (nothing draws). Plain text rendering: a literal is its text, a translatable its key, with "[arg, ...]" after it when it has args. */
public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_7220_(Component sibling) {
        this.siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130946_(String text) {
        return this.m_7220_(Component.m_237113_(text));
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        return this;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(this.text != null ? this.text : this.key);
        if (this.key != null && this.args.length > 0) {
            out.append('[');
            for (int i = 0; i < this.args.length; i++) {
                Object arg = this.args[i];
                out.append(i > 0 ? ", " : "").append(arg instanceof Component component ? component.getString() : String.valueOf(arg));
            }
            out.append(']');
        }
        this.siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }

    @Override
    public String toString() {
        return this.getString();
    }
}
