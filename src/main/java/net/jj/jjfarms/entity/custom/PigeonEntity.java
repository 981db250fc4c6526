/*
 * A two-variant farm bird, plus a static helper that empties one randomly chosen occupied slot of
 * a player's inventory.
 */
package net.jj.jjfarms.entity.custom;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Variants 0 grey, 1 white. */
public class PigeonEntity extends FarmAnimalEntity {
    public PigeonEntity(EntityType<? extends PigeonEntity> type, Level level) {
        super(type, level, 2);
    }

    public boolean isWhitePigeon() {
        return this.getVariant() == 1;
    }

    /** Removes one random non-empty stack from the player's inventory. */
    public static void removeRandomInventoryItem(Player player) {
        Inventory inventory = player.m_150109_();
        List<Integer> filled = new ArrayList<>();
        // Scans every slot index the inventory reports and records only those holding a non-empty
        // stack.
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            if (!inventory.m_8020_(slot).m_41619_()) {
                filled.add(slot);
            }
        }
        // The empty check is needed because nextInt needs a positive bound; with three filled
        // slots the draw is 0, 1 or 2, and each maps to a slot index stored in filled.
        if (!filled.isEmpty()) {
            inventory.m_8016_(filled.get(player.m_9236_().f_46441_.m_188503_(filled.size())));
        }
    }
}
