// Stand-in for Minecraft's net.minecraft.world.entity.Entity, not the real class.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private final EntityType<?> type;
    private final Level level;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public int f_19797_;
    public boolean f_19862_;
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0.0, 0.0, 0.0);
    private Vec3 deltaMovement = new Vec3(0.0, 0.0, 0.0);
    private float yRot;
    private boolean onGround;
    private boolean removed;
    private boolean shiftKeyDown;
    @Nullable
    private Component customName;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public int m_19879_() {
        return this.id;
    }

    public UUID m_20148_() {
        return this.uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public EntityType<?> m_6095_() {
        return this.type;
    }

    public Level m_9236_() {
        return this.level;
    }

    public RandomSource getRandom() {
        return this.f_19796_;
    }

    public DamageSources m_269291_() {
        return DAMAGE_SOURCES;
    }

    public final double m_20185_() {
        return this.position.f_82479_;
    }

    public final double m_20186_() {
        return this.position.f_82480_;
    }

    public final double m_20189_() {
        return this.position.f_82481_;
    }

    public float getBbWidth() {
        return this.type.getWidth();
    }

    public Vec3 m_20182_() {
        return this.position;
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274446_(this.position);
    }

    public float m_146908_() {
        return this.yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public final AABB m_20191_() {
        double half = this.type.getWidth() / 2.0;
        return new AABB(this.m_20185_() - half, this.m_20186_(), this.m_20189_() - half,
                this.m_20185_() + half, this.m_20186_() + this.type.getHeight(), this.m_20189_() + half);
    }

    public void m_6034_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.m_6034_(x, y, z);
        this.yRot = yRot;
    }

    public Vec3 m_20184_() {
        return this.deltaMovement;
    }

    public void m_20334_(double x, double y, double z) {
        this.deltaMovement = new Vec3(x, y, z);
    }

    public void m_5997_(double x, double y, double z) {
        this.m_20334_(this.deltaMovement.f_82479_ + x, this.deltaMovement.f_82480_ + y, this.deltaMovement.f_82481_ + z);
    }

    public boolean m_20096_() {
        return this.onGround;
    }

    public boolean m_20069_() {
        return false;
    }

    public double m_20280_(Entity other) {
        return this.m_20238_(other.position);
    }

    public double m_20238_(Vec3 pos) {
        double distance = this.position.m_82554_(pos);
        return distance * distance;
    }

    public boolean m_6144_() {
        return this.shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean m_6084_() {
        return !this.removed;
    }

    public final boolean m_213877_() {
        return this.removed;
    }

    public final void m_146870_() {
        this.removed = true;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    @Nullable
    public Component getCustomName() {
        return this.customName;
    }

    public void m_6593_(@Nullable Component name) {
        this.customName = name;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    @Nullable
    public ItemEntity m_19998_(ItemLike item) {
        return this.m_19983_(new ItemStack(item));
    }

    @Nullable
    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || this.level.f_46443_) {
            return null;
        }
        ItemEntity drop = new ItemEntity(this.level, this.m_20185_(), this.m_20186_(), this.m_20189_(), stack);
        this.level.m_7967_(drop);
        return drop;
    }

    @Nullable
    public ItemStack m_142340_() {
        return null;
    }

    public InteractionResult interact(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void m_8119_() {
        this.f_19797_++;
    }

    // Moves by the delta movement: falls, stands on non-air blocks, stops at them sideways, slows by friction
    protected void move() {
        Vec3 d = this.deltaMovement;
        double x = this.m_20185_() + d.f_82479_;
        double y = this.m_20186_() + d.f_82480_;
        double z = this.m_20189_() + d.f_82481_;
        this.f_19862_ = this.isSolid(x, this.m_20186_() + 0.01, z);
        if (this.f_19862_) {
            x = this.m_20185_();
            z = this.m_20189_();
        }
        if (this.isSolid(x, y, z)) {
            y = Math.floor(y) + 1.0;
        }
        this.onGround = d.f_82480_ <= 0.0 && this.isSolid(x, y - 0.001, z);
        double dy = this.onGround ? 0.0 : (d.f_82480_ - 0.08) * 0.98;
        double friction = this.onGround ? 0.546 : 0.91;
        this.m_6034_(x, y, z);
        this.deltaMovement = new Vec3(d.f_82479_ * friction, dy, d.f_82481_ * friction);
    }

    private boolean isSolid(double x, double y, double z) {
        return !this.level.m_8055_(BlockPos.m_274446_(new Vec3(x, y, z))).m_60795_();
    }

    public boolean m_20223_(CompoundTag tag) {
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this.type);
        if (key == null || this.removed) {
            return false;
        }
        tag.m_128359_("id", key.toString());
        this.m_20240_(tag);
        return true;
    }

    public CompoundTag m_20240_(CompoundTag tag) {
        ListTag pos = new ListTag();
        pos.add(DoubleTag.m_128500_(this.m_20185_()));
        pos.add(DoubleTag.m_128500_(this.m_20186_()));
        pos.add(DoubleTag.m_128500_(this.m_20189_()));
        tag.m_128365_("Pos", pos);
        tag.m_128362_("UUID", this.uuid);
        this.m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        ListTag pos = tag.m_128437_("Pos", 6);
        if (pos.size() == 3) {
            this.m_6034_(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2));
        }
        if (tag.m_128403_("UUID")) {
            this.uuid = tag.m_128342_("UUID");
        }
        this.m_7378_(tag);
    }
}
