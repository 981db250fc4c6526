// Stand-in for Minecraft's ServerAdvancementManager, not the real class.
package net.minecraft.server;

import java.io.*;
import java.util.*;
import com.google.gson.JsonParser;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();
    /**
     * Loads lazily from the classpath on the first lookup and keeps only the criteria names,
     * instead of loading everything at data reload.
     */
    public Advancement m_136041_(ResourceLocation id) {
        return this.advancements.computeIfAbsent(id, key -> {
            try (InputStream in = Advancement.class.getResourceAsStream("/data/" + key.m_135827_() + "/advancements/" + key.m_135815_() + ".json")) {
                return in == null ? null : new Advancement(key, JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("criteria").keySet());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
