// Stand-in for Minecraft's CommandSourceStack, not the real class.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(CommandSource source, Vec3 m_81371_, ServerLevel m_81372_, int permission, Entity m_81373_) {
    public boolean m_6761_(int l) { return this.permission >= l; }
    /**
     * The boolean flag is ignored here; Minecraft uses it to decide whether to also notify
     * operators.
     */
    public void m_288197_(Supplier<Component> m, boolean l) { this.source.sendSystemMessage(m.get()); }
    public void sendFailure(Component m) { this.source.sendSystemMessage(m); }
}
