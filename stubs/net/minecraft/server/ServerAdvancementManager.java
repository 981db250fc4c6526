// Stand-in for Minecraft's net.minecraft.server.ServerAdvancementManager, not the real class.
package net.minecraft.server;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.*;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    @Nullable
    public Advancement m_136041_(ResourceLocation id) {
        return this.advancements.computeIfAbsent(id, ServerAdvancementManager::load);
    }

    @Nullable
    private static Advancement load(ResourceLocation id) {
        String path = "data/" + id.m_135827_() + "/advancements/" + id.m_135815_() + ".json";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try (InputStream in = (loader != null ? loader : ServerAdvancementManager.class.getClassLoader()).getResourceAsStream(path)) {
            if (in == null) {
                return null;
            }
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            Set<String> criteria = json.has("criteria") ? json.getAsJsonObject("criteria").keySet() : Set.of();
            return new Advancement(criteria);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
