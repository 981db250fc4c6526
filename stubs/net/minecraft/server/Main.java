// Stand-in for Minecraft's Main, not the real class.
package net.minecraft.server;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Main {
    private static boolean modLoaded;

    public static synchronized MinecraftServer startServer() {
        if (!modLoaded) loadMod();
        MinecraftServer server = new MinecraftServer();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
        return server;
    }

    private static void loadMod() {
        modLoaded = true;
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        var loader = Thread.currentThread().getContextClassLoader();
        Set<Class<?>> classes = new LinkedHashSet<>();
        try {
            List<Path> roots = new ArrayList<>();
            for (URL url : Collections.list(loader.getResources(""))) if (url.getProtocol().equals("file")) roots.add(Path.of(url.toURI()));
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) roots.add(Path.of(entry));
            for (Path root : roots) for (Path file : Files.isDirectory(root) ? Files.walk(root).toList() : List.<Path>of()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                if (name.endsWith(".class") && !name.matches("(net\\.minecraft|com\\.mojang|software\\.bernie).*")) classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(Mod.class)) type.getDeclaredConstructor().newInstance();
                var subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
        for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS)) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
    }

    public static void main(String[] args) throws InterruptedException {
        MinecraftServer server = startServer();
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread console = new Thread(() -> {
            new BufferedReader(new InputStreamReader(System.in)).lines().forEach(lines::add);
            lines.add("stop");
        });
        console.setDaemon(true);
        console.start();
        while (server.isRunning()) {
            server.tick();
            Thread.sleep(50L);
            for (String line; server.isRunning() && (line = lines.poll()) != null; ) runConsoleCommand(server, line);
        }
    }

    public static void runConsoleCommand(MinecraftServer server, String line) {
        String[] words = line.strip().split("\\s+");
        var source = server.createCommandSourceStack();
        var level = server.m_129783_();
        Consumer<String> say = text -> source.m_288197_(() -> Component.m_237113_(text), true);
        try {
            if (words[0].equals("stop")) {
                say.accept("Stopping the server");
                server.halt();
            } else if (line.strip().matches("time set (day|night)")) {
                level.setDayTime(words[2].equals("day") ? 1000L : 13000L);
                say.accept("Set the time to " + words[2]);
            } else if (words[0].equals("summon") && (words.length == 2 || words.length == 5)) {
                EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(words[1]));
                Entity entity = type == null ? null : type.m_20615_(level);
                if (entity == null) throw new IllegalArgumentException("Unable to summon " + words[1]);
                Vec3 at = words.length == 5 ? new Vec3(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])) : source.m_81371_();
                entity.m_7678_(at.f_82479_, at.f_82480_, at.f_82481_, 0.0F, 0.0F);
                if (entity instanceof Mob mob) mob.m_6518_(level, level.m_6436_(entity.m_20183_()), MobSpawnType.COMMAND, null, null);
                level.m_7967_(entity);
                say.accept("Summoned new " + words[1]);
            } else if (!line.isBlank()) {
                server.m_129892_().performPrefixedCommand(source, line.strip());
            }
        } catch (RuntimeException e) {
            source.sendFailure(Component.m_237113_(String.valueOf(e.getMessage())));
        }
    }
}
