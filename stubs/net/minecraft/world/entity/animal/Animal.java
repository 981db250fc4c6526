// Stand-in for Minecraft's Animal, not the real class.
package net.minecraft.world.entity.animal;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public abstract class Animal extends AgeableMob {
    private int inLove;
    protected Animal(EntityType<? extends Animal> t, Level l) { super(t, l); }
    public static boolean m_218104_(EntityType<? extends Animal> t, LevelAccessor l, MobSpawnType r, BlockPos p, RandomSource random) { return l.m_8055_(p.m_7495_()).m_60713_(Blocks.f_50440_); }
    public void m_8119_() { super.m_8119_(); this.inLove = this.m_146764_() != 0 ? 0 : Math.max(0, this.inLove - 1); }
    public boolean m_6898_(ItemStack s) { return s.m_150930_(Items.f_42405_); }
    public InteractionResult m_6071_(Player p, InteractionHand h) {
        ItemStack stack = p.m_21120_(h);
        // Feeding a baby is not handled here; Minecraft also ages it up.
        if (!this.m_6898_(stack) || this.m_146764_() != 0 || !this.m_5957_()) return super.m_6071_(p, h);
        if (!p.m_150110_().f_35937_) stack.m_41774_(1);
        this.m_27595_(p);
        return InteractionResult.SUCCESS;
    }
    public boolean m_5957_() { return this.inLove <= 0; }
    public void m_27595_(Player p) { this.inLove = 600; }
    public boolean m_27593_() { return this.inLove > 0; }
    public void m_27594_() { this.inLove = 0; }
    public boolean m_7848_(Animal o) { return o != this && o.getClass() == this.getClass() && this.m_27593_() && o.m_27593_(); }
    /**
     * Unlike Minecraft, neither parent's love is reset here and no experience is dropped.
     */
    public void m_27563_(ServerLevel l, Animal m) {
        AgeableMob child = this.m_142606_(l, m);
        if (child == null) return;
        child.m_146762_(-24000);
        child.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0);
        l.m_47205_(child);
        this.m_146762_(6000);
        m.m_146762_(6000);
    }
}
