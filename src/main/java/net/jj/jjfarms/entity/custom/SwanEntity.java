/*
 * A two-variant farm bird that fights in melee and remembers its breeding mate. Breeding writes
 * each swan's UUID into the other before the base class runs. When a player kills one swan,
 * notifyPartnerDeath finds the partner in the server level, clears its link and sets the killer as
 * its target. The link is saved as a UUID tag.
 */
package net.jj.jjfarms.entity.custom;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/** Variants 0 white, 1 black. Two swans that breed become partners for life. */
public class SwanEntity extends FarmAnimalEntity {
    @Nullable
    private UUID partnerUUID;

    public SwanEntity(EntityType<? extends SwanEntity> type, Level level) {
        super(type, level, 2);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return farmAttributes(10.0, 0.25).m_22268_(Attributes.f_22281_, 3.0);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // A melee goal at priority 2 and 1.3 times speed that keeps chasing a target it cannot
        // see.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.3, true));
    }

    @Override
    public void m_27563_(ServerLevel level, Animal mate) {
        if (mate instanceof SwanEntity swan) {
            this.partnerUUID = swan.m_20148_();
            swan.partnerUUID = this.m_20148_();
        }
        super.m_27563_(level, mate);
    }

    /** Called for a swan a player killed: its living partner forgets it and turns on the killer. */
    public void notifyPartnerDeath(Player killer) {
        // Does nothing when no partner is recorded, when the partner is not loaded in this server
        // level, or when it is dead.
        if (this.partnerUUID != null
                && this.m_9236_() instanceof ServerLevel level
                && level.m_8791_(this.partnerUUID) instanceof SwanEntity partner
                && partner.m_6084_()) {
            // Only the survivor's link is cleared; the dead swan's field keeps the partner's UUID.
            partner.partnerUUID = null;
            partner.m_6710_(killer);
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (this.partnerUUID != null) {
            tag.m_128362_("PartnerUUID", this.partnerUUID);
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.partnerUUID = tag.m_128403_("PartnerUUID") ? tag.m_128342_("PartnerUUID") : null;
    }
}
