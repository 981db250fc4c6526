// Stand-in for Minecraft's DefaultAttributes, not the real class.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();
    public static void put(EntityType<? extends LivingEntity> t, AttributeSupplier s) { SUPPLIERS.put(t, s); }
    /**
     * An unregistered type gets an empty supplier here; Minecraft returns null.
     */
    public static AttributeSupplier getSupplier(EntityType<?> t) { return SUPPLIERS.getOrDefault(t, new AttributeSupplier()); }
}
