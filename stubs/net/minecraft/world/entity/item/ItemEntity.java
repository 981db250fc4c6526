// Stand-in for Minecraft's ItemEntity, not the real class.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
    private static final EntityType<ItemEntity> TYPE = new EntityType<>((type, level) -> null, 0.25F, 0.25F);
    private ItemStack item;
    /**
     * Gets no random starting motion here, unlike Minecraft's dropped items.
     */
    public ItemEntity(Level l, double x, double y, double z, ItemStack i) { super(TYPE, l); this.m_7678_(x, y, z, 0, 0); this.item = i; }
    public ItemStack getItem() { return this.item; }
}
