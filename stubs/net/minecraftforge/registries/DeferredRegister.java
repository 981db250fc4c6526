// Stand-in for Forge's DeferredRegister, not the real class.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private DeferredRegister(IForgeRegistry<T> r, String m) { this.registry = r; this.modid = m; }
    public static <T> DeferredRegister<T> create(IForgeRegistry<T> r, String m) { return new DeferredRegister<>(r, m); }
    public <I extends T> RegistryObject<I> register(String n, Supplier<? extends I> s) {
        ResourceLocation id = new ResourceLocation(this.modid, n);
        // A repeated name replaces the earlier supplier here; Forge's DeferredRegister throws on
        // duplicates.
        this.entries.put(id, s);
        return new RegistryObject<>(id, this.registry);
    }
    public void register(IEventBus b) { b.register(this); }
    @SubscribeEvent
    public void addEntries(RegisterEvent e) {
        if (e.getForgeRegistry() == this.registry) this.entries.forEach((id, s) -> this.registry.register(id, s.get()));
    }
}
