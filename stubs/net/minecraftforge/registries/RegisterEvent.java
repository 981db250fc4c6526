// Stand-in for Forge's RegisterEvent, not the real class.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final IForgeRegistry<?> registry;
    public RegisterEvent(IForgeRegistry<?> r) { this.registry = r; }
    public IForgeRegistry<?> getForgeRegistry() { return this.registry; }
}
