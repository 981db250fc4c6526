// Stand-in for Minecraft's Mob, not the real class.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    private PathNavigation navigation = new PathNavigation(this);
    private LivingEntity target;
    protected Mob(EntityType<? extends Mob> t, Level l) { super(t, l); this.m_8099_(); }
    public static AttributeSupplier.Builder m_21552_() { return m_21183_(); }
    protected void m_8099_() { }
    public PathNavigation m_21573_() { return this.navigation; }
    /**
     * A new LookControl is made on each call, so settings made on one are not kept; Minecraft
     * returns one stored instance.
     */
    public LookControl m_21563_() { return new LookControl(this); }
    public int m_8132_() { return 40; }
    public LivingEntity m_5448_() { return this.target; }
    public void m_6710_(LivingEntity t) { this.target = t; }
    public SpawnGroupData m_6518_(ServerLevelAccessor l, DifficultyInstance d, MobSpawnType r, SpawnGroupData g, CompoundTag t) { return g; }
    protected SoundEvent m_7515_() { return null; }
    public boolean m_7327_(Entity t) { return t.m_6469_(this.m_269291_().m_269333_(this), (float) this.getAttributeValue(Attributes.f_22281_)); }
    public InteractionResult interact(Player p, InteractionHand h) { return this.m_6071_(p, h); }
    protected InteractionResult m_6071_(Player p, InteractionHand h) { return InteractionResult.PASS; }
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_6084_()) return;
        this.f_21346_.m_25373_();
        this.f_21345_.m_25373_();
        this.navigation.tick();
        this.move();
    }
}
