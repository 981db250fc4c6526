// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.BreedGoal, not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

import org.jetbrains.annotations.Nullable;

// An animal in love walks to the nearest partner within 8 blocks that it can mate with; after 60 ticks together they breed
public class BreedGoal extends Goal {
    protected final Animal animal;
    private final Class<? extends Animal> partnerClass;
    private final double speedModifier;
    @Nullable
    protected Animal partner;
    private int loveTime;

    public BreedGoal(Animal animal, double speedModifier) {
        this(animal, speedModifier, animal.getClass());
    }

    public BreedGoal(Animal animal, double speedModifier, Class<? extends Animal> partnerClass) {
        this.animal = animal;
        this.speedModifier = speedModifier;
        this.partnerClass = partnerClass;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!this.animal.m_27593_()) {
            return false;
        }
        this.partner = this.getFreePartner();
        return this.partner != null;
    }

    @Override
    public boolean m_8045_() {
        return this.partner != null && this.partner.m_6084_() && this.partner.m_27593_() && this.loveTime < 60;
    }

    @Override
    public void m_8041_() {
        this.partner = null;
        this.loveTime = 0;
    }

    @Override
    public void m_8037_() {
        this.animal.m_21563_().m_24960_(this.partner, 10.0F, this.animal.m_8132_());
        this.animal.m_21573_().m_5624_(this.partner, this.speedModifier);
        this.loveTime++;
        if (this.loveTime >= 60 && this.animal.m_20280_(this.partner) < 9.0) {
            this.breed();
        }
    }

    @Nullable
    private Animal getFreePartner() {
        Animal nearest = null;
        for (Animal other : this.animal.m_9236_().m_45976_(this.partnerClass, this.animal.m_20191_().m_82400_(8.0))) {
            if (this.animal.m_7848_(other) && (nearest == null || this.animal.m_20280_(other) < this.animal.m_20280_(nearest))) {
                nearest = other;
            }
        }
        return nearest;
    }

    protected void breed() {
        if (this.animal.m_9236_() instanceof ServerLevel level) {
            this.animal.m_27563_(level, this.partner);
        }
    }
}
