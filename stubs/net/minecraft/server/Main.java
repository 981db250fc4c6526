// Stand-in for Minecraft's Main, not the real class.
package net.minecraft.server;

import static net.minecraftforge.registries.ForgeRegistries.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    static {
        // In Minecraft, Forge's loader finds mods; here loading this class walks the file
        // classpath roots, constructs each @Mod class, registers each @EventBusSubscriber on its
        // bus and then posts the registry, attribute and spawn placement events itself.
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        var loader = Thread.currentThread().getContextClassLoader();
        try {
            for (var url : Collections.list(loader.getResources(""))) if (url.getProtocol().equals("file")) {
                Path root = Path.of(url.toURI());
                for (Path file : Files.walk(root).toList()) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    if (!name.endsWith(".class") || name.matches("(net\\.minecraft|com\\.mojang|software\\.bernie).*")) continue;
                    Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                    if (type.isAnnotationPresent(Mod.class)) type.getDeclaredConstructor().newInstance();
                    var subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
        for (var registry : List.of(BLOCKS, ITEMS, ENTITY_TYPES, BLOCK_ENTITY_TYPES, SOUND_EVENTS)) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
    }

    public static MinecraftServer startServer() {
        MinecraftServer server = new MinecraftServer();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
        return server;
    }

    public static void main(String[] args) throws InterruptedException {
        MinecraftServer server = startServer();
        var lines = new LinkedBlockingQueue<String>();
        var console = new Thread(() -> {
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

    /**
     * stop, time set and summon are handled right here rather than by registered vanilla commands;
     * any other non-empty line goes to the dispatcher, and a runtime error turns into a failure
     * message.
     */
    public static void runConsoleCommand(MinecraftServer server, String line) {
        String[] words = (line = line.strip()).split("\\s+");
        var source = server.createCommandSourceStack();
        var level = server.m_129783_();
        try {
            String said;
            if (words[0].equals("stop")) {
                server.halt();
                said = "Stopping the server";
            } else if (line.matches("time set (day|night)")) {
                level.setDayTime(words[2].equals("day") ? 1000L : 13000L);
                said = "Set the time to " + words[2];
            } else if (words[0].equals("summon") && (words.length == 2 || words.length == 5)) {
                Entity entity = Optional.ofNullable(ENTITY_TYPES.getValue(new ResourceLocation(words[1]))).map(type -> type.m_20615_(level)).orElseThrow(() -> new IllegalArgumentException("Unable to summon " + words[1]));
                Vec3 at = words.length == 5 ? new Vec3(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])) : source.m_81371_();
                entity.m_7678_(at.f_82479_, at.f_82480_, at.f_82481_, 0, 0);
                if (entity instanceof Mob mob) mob.m_6518_(level, level.m_6436_(entity.m_20183_()), MobSpawnType.COMMAND, null, null);
                level.m_7967_(entity);
                said = "Summoned new " + words[1];
            } else {
                if (!line.isEmpty()) server.m_129892_().performPrefixedCommand(source, line);
                return;
            }
            source.m_288197_(() -> Component.m_237113_(said), true);
        } catch (RuntimeException e) {
            source.sendFailure(Component.m_237113_(String.valueOf(e.getMessage())));
        }
    }
}
