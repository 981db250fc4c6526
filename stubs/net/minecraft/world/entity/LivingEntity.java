// Stand-in for Minecraft's LivingEntity, not the real class.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private AttributeSupplier attributes;
    private Set<MobEffect> effects = new HashSet<>();
    private float health;
    protected LivingEntity(EntityType<? extends LivingEntity> t, Level l) { super(t, l); this.attributes = DefaultAttributes.getSupplier(t); this.health = (float) this.getAttributeValue(Attributes.f_22276_); }
    public static AttributeSupplier.Builder m_21183_() { return new AttributeSupplier.Builder(); }
    public double getAttributeValue(Attribute a) { return this.attributes.getValue(a); }
    public float m_21223_() { return this.health; }
    public void m_5634_(float a) { if (this.m_6084_()) this.health = Math.min(this.health + a, (float) this.getAttributeValue(Attributes.f_22276_)); }
    public boolean m_6084_() { return super.m_6084_() && this.health > 0; }
    public boolean m_6162_() { return false; }
    public boolean m_6469_(DamageSource s, float a) {
        if (!this.m_6084_()) return false;
        this.health = Math.max(0, this.health - a);
        if (this.health == 0) this.m_6667_(s);
        return true;
    }
    public void m_6667_(DamageSource s) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, s))) return;
        this.m_7472_(s, 0, s.m_7639_() instanceof Player);
        // Non-players are removed at once here; Minecraft first plays a death animation.
        if (!(this instanceof Player)) this.m_146870_();
    }
    protected void m_7472_(DamageSource s, int l, boolean h) { }
    protected SoundEvent m_7975_(DamageSource s) { return null; }
    protected SoundEvent m_5592_() { return null; }
    /**
     * Only the kind of effect is kept, so duration and amplifier are lost and the effect never
     * wears off.
     */
    public boolean m_7292_(MobEffectInstance e) { this.effects.add(e.effect()); return true; }
    public boolean hasEffect(MobEffect e) { return this.effects.contains(e); }
    /**
     * Hands are always empty and setting them does nothing, unlike Minecraft's items held in each
     * hand.
     */
    public ItemStack m_21120_(InteractionHand h) { return ItemStack.f_41583_; }
    public void m_21008_(InteractionHand h, ItemStack s) { }
    public ItemStack m_21205_() { return this.m_21120_(InteractionHand.MAIN_HAND); }
    public ItemStack m_21206_() { return this.m_21120_(InteractionHand.OFF_HAND); }
    public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
    public void m_21190_(InteractionHand h) { }
}
