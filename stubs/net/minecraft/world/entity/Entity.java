// Stand-in for Minecraft's Entity, not the real class.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private EntityType<?> type;
    private Level level;
    private static int nextId;
    private final int id = ++nextId;
    private UUID uuid = UUID.randomUUID();
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public int f_19797_;
    public boolean f_19862_;
    private double x, y, z, dx, dz;
    private float yRot;
    private boolean removed, shiftKeyDown;
    public Entity(EntityType<?> t, Level l) { this.type = t; this.level = l; this.m_8097_(); }
    protected void m_8097_() { }
    protected void m_7378_(CompoundTag t) { }
    protected void m_7380_(CompoundTag t) { }
    public int m_19879_() { return this.id; }
    public UUID m_20148_() { return this.uuid; }
    /**
     * Only the UUID and subclass data are written; Minecraft also saves position, motion, rotation
     * and more.
     */
    public CompoundTag m_20240_(CompoundTag t) { t.m_128362_("UUID", this.uuid); this.m_7380_(t); return t; }
    public void m_20258_(CompoundTag t) { this.uuid = t.m_128342_("UUID"); this.m_7378_(t); }
    public EntityType<?> m_6095_() { return this.type; }
    public Level m_9236_() { return this.level; }
    public DamageSources m_269291_() { return new DamageSources(); }
    public double m_20185_() { return this.x; }
    public double m_20186_() { return this.y; }
    public double m_20189_() { return this.z; }
    public Vec3 m_20182_() { return new Vec3(this.x, this.y, this.z); }
    public BlockPos m_20183_() { return BlockPos.m_274446_(this.m_20182_()); }
    public AABB m_20191_() { float w = this.type.width / 2; return new AABB(this.x - w, this.y, this.z - w, this.x + w, this.y + this.type.height, this.z + w); }
    public float m_146908_() { return this.yRot; }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { this.x = x; this.y = y; this.z = z; this.yRot = yRot; }
    public Vec3 m_20184_() { return new Vec3(this.dx, 0.0, this.dz); }
    /**
     * The y component is dropped, so motion is horizontal only and m_20184_ always reports y as 0,
     * unlike Minecraft.
     */
    public void m_20334_(double x, double y, double z) { this.dx = x; this.dz = z; }
    public void m_5997_(double x, double y, double z) { this.m_20334_(this.dx + x, 0.0, this.dz + z); }
    /**
     * Velocity halves after each step here, with none of the gravity or collision that Minecraft
     * applies.
     */
    protected void move() { this.x += this.dx; this.z += this.dz; this.m_20334_(this.dx / 2, 0.0, this.dz / 2); }
    public boolean m_20069_() { return false; }
    public double m_20280_(Entity o) { return Math.pow(this.m_20182_().m_82554_(o.m_20182_()), 2); }
    public boolean m_6144_() { return this.shiftKeyDown; }
    public void setShiftKeyDown(boolean s) { this.shiftKeyDown = s; }
    public boolean m_6084_() { return !this.removed; }
    public boolean m_213877_() { return this.removed; }
    public void m_146870_() { this.removed = true; }
    public boolean m_6469_(DamageSource s, float a) { return false; }
    public void m_6593_(Component n) { }
    public void m_5496_(SoundEvent s, float v, float p) { }
    public ItemEntity m_19998_(ItemLike i) { return this.m_19983_(new ItemStack(i)); }
    public ItemEntity m_19983_(ItemStack s) {
        ItemEntity drop = new ItemEntity(this.level, this.x, this.y, this.z, s);
        return s.m_41619_() || !this.level.m_7967_(drop) ? null : drop;
    }
    public ItemStack m_142340_() { return null; }
    public void m_8119_() { this.f_19797_++; }
}
