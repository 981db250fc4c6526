// Stand-in for Minecraft's MutableComponent, not the real class.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    String text;
    MutableComponent(String s) { this.text = s; }
    public MutableComponent m_7220_(Component c) { this.text += c.getString(); return this; }
    public MutableComponent m_130946_(String s) { this.text += s; return this; }
    /**
     * The formatting is dropped here; Minecraft applies it to the component's style.
     */
    public MutableComponent m_130940_(net.minecraft.ChatFormatting f) { return this; }
    public String getString() { return this.text; }
}
