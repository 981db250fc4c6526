// Stand-in for Minecraft's net.minecraft.server.Main, not the real class.
package net.minecraft.server;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Main {
    private static final List<String> STAND_IN_PACKAGES = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/", "software/bernie/");
    private static final String END_OF_INPUT = new String("end of input");
    private static boolean modLoaded;

    public static synchronized MinecraftServer startServer() {
        if (!modLoaded) {
            loadMod();
            modLoaded = true;
        }
        MinecraftServer server = new MinecraftServer(0L);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
        return server;
    }

    private static void loadMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List<Class<?>> classes = findModClasses();
        for (Class<?> type : classes) {
            try {
                if (type.isAnnotationPresent(Mod.class)) {
                    type.getDeclaredConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not construct " + type, e);
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        Stream.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.BLOCK_ENTITY_TYPES,
                ForgeRegistries.SOUND_EVENTS).forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
    }

    private static List<Class<?>> findModClasses() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Set<String> names = new TreeSet<>();
        List<Class<?>> classes = new ArrayList<>();
        try {
            Set<Path> roots = new LinkedHashSet<>();
            for (URL url : Collections.list(loader.getResources(""))) {
                if (url.getProtocol().equals("file")) {
                    roots.add(Paths.get(url.toURI()));
                }
            }
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                if (!entry.isEmpty()) {
                    roots.add(Paths.get(entry).toAbsolutePath());
                }
            }
            for (Path root : roots) {
                if (Files.isDirectory(root)) {
                    scan(root, names);
                } else if (root.toString().endsWith(".jar") && Files.isRegularFile(root)) {
                    try (FileSystem jar = FileSystems.newFileSystem(root)) {
                        scan(jar.getPath("/"), names);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not scan the class path for the mod", e);
        }
        for (String name : names) {
            try {
                Class<?> type = Class.forName(name, false, loader);
                if (type.isAnnotationPresent(Mod.class) || type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    classes.add(type);
                }
            } catch (ClassNotFoundException | LinkageError e) {
                // a class file found under a folder that is not its package root
            }
        }
        return classes;
    }

    private static void scan(Path root, Set<String> names) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String path = root.relativize(file).toString().replace(File.separatorChar, '/');
                if (path.endsWith(".class") && !path.startsWith("META-INF/") && STAND_IN_PACKAGES.stream().noneMatch(path::startsWith)
                        && new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod")) {
                    names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
                }
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        MinecraftServer server = startServer();
        System.out.println("Done! The stand-in server is ready; type commands (\"stop\" ends it).");
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread console = new Thread(() -> {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                reader.lines().forEach(lines::add);
            } catch (IOException | RuntimeException e) {
                System.out.println("Console read failed: " + e);
            }
            lines.add(END_OF_INPUT);
        }, "Server console handler");
        console.setDaemon(true);
        console.start();
        long nextTick = System.nanoTime();
        while (server.isRunning()) {
            for (String line = lines.poll(); line != null && server.isRunning(); line = lines.poll()) {
                if (line == END_OF_INPUT) {
                    server.halt();
                } else {
                    runConsoleCommand(server, line);
                }
            }
            if (server.isRunning()) {
                server.tick();
                nextTick += 50_000_000L;
                Thread.sleep(Math.max(0L, (nextTick - System.nanoTime()) / 1_000_000L));
            }
        }
        System.out.println("Stopping server");
    }

    public static void runConsoleCommand(MinecraftServer server, String line) {
        String command = line.strip().startsWith("/") ? line.strip().substring(1) : line.strip();
        String[] words = command.split("\\s+");
        CommandSourceStack source = server.createCommandSourceStack();
        try {
            if (command.equals("stop")) {
                source.m_288197_(() -> Component.m_237113_("Stopping the server"), true);
                server.halt();
            } else if (command.equals("time set day") || command.equals("time set night")) {
                long time = words[2].equals("day") ? 1000L : 13000L;
                server.m_129783_().setDayTime(time);
                source.m_288197_(() -> Component.m_237113_("Set the time to " + time), true);
            } else if (words[0].equals("summon") && (words.length == 2 || words.length == 5)) {
                summon(server.m_129783_(), source, words);
            } else if (!command.isEmpty()) {
                server.m_129892_().performPrefixedCommand(source, command);
            }
        } catch (RuntimeException e) {
            source.sendFailure(Component.m_237113_("An unexpected error occurred trying to execute that command: " + e));
            e.printStackTrace();
        }
    }

    private static void summon(ServerLevel level, CommandSourceStack source, String[] words) {
        String id = words[1].contains(":") ? words[1] : "minecraft:" + words[1];
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1)));
        Entity entity = type == null ? null : type.m_20615_(level);
        if (entity == null) {
            source.sendFailure(Component.m_237113_("Unable to summon " + id));
            return;
        }
        boolean at = words.length == 5;
        entity.m_7678_(at ? Double.parseDouble(words[2]) : 0.0D, at ? Double.parseDouble(words[3]) : -60.0D, at ? Double.parseDouble(words[4]) : 0.0D, 0.0F, 0.0F);
        if (entity instanceof Mob mob) {
            mob.m_6518_(level, level.m_6436_(entity.m_20183_()), MobSpawnType.COMMAND, null, null);
        }
        level.m_7967_(entity);
        source.m_288197_(() -> Component.m_237113_("Summoned new " + id), true);
    }
}
