// Stand-in for Minecraft's net.minecraft.commands.CommandSourceStack, not the real class.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class CommandSourceStack implements SharedSuggestionProvider {
    private final CommandSource source;
    private final Vec3 position;
    private final ServerLevel level;
    private final int permissionLevel;
    @Nullable
    private final Entity entity;

    public CommandSourceStack(CommandSource source, Vec3 position, ServerLevel level, int permissionLevel, @Nullable Entity entity) {
        this.source = source;
        this.position = position;
        this.level = level;
        this.permissionLevel = permissionLevel;
        this.entity = entity;
    }

    @Nullable
    public Entity m_81373_() { return this.entity; }

    public ServerLevel m_81372_() { return this.level; }

    public Vec3 m_81371_() { return this.position; }

    @Override
    public boolean m_6761_(int permissionLevel) { return this.permissionLevel >= permissionLevel; }

    public void m_288197_(Supplier<Component> message, boolean allowLogging) { this.source.sendSystemMessage(message.get()); }

    public void sendFailure(Component message) { this.source.sendSystemMessage(message); }
}
