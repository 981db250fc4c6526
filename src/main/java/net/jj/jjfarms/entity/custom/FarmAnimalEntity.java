/*
 * Base of most farm animals. It keeps a variant in synced data, bounded by the count a subclass
 * passes. The variant is picked at random on spawn, copied from parent to baby and saved as
 * Variant. Goals and breeding food both come from getFoodItem, so overriding that one method
 * changes what tempts and breeds the animal.
 */
package net.jj.jjfarms.entity.custom;

import net.jj.jjfarms.util.ModSpawnEggHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

/**
 * What every farm animal of the mod but the sheep and the goose shares: a synced, saved variant that a
 * natural or egg spawn picks at random, the plain vanilla goals, its food, a baby of its own type and
 * its spawn egg as pick result.
 */
public abstract class FarmAnimalEntity extends Animal {
    /**
     * Synced data slot, so the client sees each variant the server picks. It starts at 0, and
     * setVariant clamps every later write.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(FarmAnimalEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Number of variants. It must be at least 1, since it is the bound of the random pick on
     * spawn; the subclasses here pass 1, 2 or 3.
     */
    private final int variantCount;

    protected FarmAnimalEntity(EntityType<? extends FarmAnimalEntity> type, Level level, int variantCount) {
        super(type, level);
        this.variantCount = variantCount;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return farmAttributes(4.0, 0.25);
    }

    /**
     * Starts from Mob.m_21552_() and sets two attributes from the health and speed arguments.
     * CowEntity passes 10 and 0.2, GooseEntity 8 and 0.28, and createAttributes above 4 and 0.25.
     */
    public static AttributeSupplier.Builder farmAttributes(double health, double speed) {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, health)
                .m_22268_(Attributes.f_22279_, speed);
    }

    /** The sheep's plain goals: float, breed, tempt with the food, stroll and look. */
    public static void addBasicGoals(Animal animal, GoalSelector goals, Item food) {
        // Lower numbers win, so floating comes first and looking around last. Tempting at 1.1
        // moves faster than strolling at 0.9.
        goals.m_25352_(0, new FloatGoal(animal));
        goals.m_25352_(3, new BreedGoal(animal, 1.0));
        goals.m_25352_(4, new TemptGoal(animal, 1.1, Ingredient.m_43929_(food), false));
        goals.m_25352_(6, new WaterAvoidingRandomStrollGoal(animal, 0.9));
        goals.m_25352_(7, new LookAtPlayerGoal(animal, Player.class, 6.0F));
        goals.m_25352_(8, new RandomLookAroundGoal(animal));
    }

    /** Breeding and tempting food; birds eat wheat seeds. */
    protected Item getFoodItem() {
        return Items.f_42404_;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(VARIANT, 0);
    }

    @Override
    protected void m_8099_() {
        addBasicGoals(this, this.f_21345_, this.getFoodItem());
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        return stack.m_150930_(this.getFoodItem());
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) {
        // The baby comes from this animal's own type and takes this parent's variant, not the
        // mate's: a brown chicken (variant 1) gives a variant 1 chick. A null result skips the
        // copy and is returned as is.
        AgeableMob baby = (AgeableMob) this.m_6095_().m_20615_(level);
        if (baby instanceof FarmAnimalEntity animal) {
            animal.setVariant(this.getVariant());
        }
        return baby;
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData group, @Nullable CompoundTag tag) {
        SpawnGroupData data = super.m_6518_(level, difficulty, reason, group, tag);
        // A chicken passes 3, so the pick is 0, 1 or 2; a crow always gets 0.
        this.setVariant(this.f_19796_.m_188503_(this.variantCount));
        return data;
    }

    @Override
    public ItemStack m_142340_() {
        return ModSpawnEggHelper.getPickResult(this);
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        // Out-of-range values are clamped rather than rejected: 5 on a three-variant animal stores
        // 2, and -1 stores 0.
        this.f_19804_.m_135381_(VARIANT, Mth.m_14045_(variant, 0, this.variantCount - 1));
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Variant", this.getVariant());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A tag without Variant reads 0, which the clamp keeps as the first variant.
        this.setVariant(tag.m_128451_("Variant"));
    }
}
