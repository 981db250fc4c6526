/*
 * Adds operator debug commands, reactions to player kills, composter handling for mud and worms, a
 * per-tick wipe of crow and pigeon shoulder tags, and one-time decoration of freshly generated
 * chunks. Chunk work runs in two stages: onChunkLoad queues the packed chunk position per
 * dimension with a retry budget in PENDING_NEW_CHUNKS, and onServerTick later drains that queue at
 * a capped rate. Once a queued chunk resolves to a LevelChunk, it runs the corn, pig, horse, mud
 * and superflat-animal generators in that order. Each generator seeds its own RandomSource from
 * level.m_7328_(), the packed chunk position and a distinct constant, so a chunk's rolls do not
 * depend on the order in which chunks are handled. The static queue map is the only state shared
 * between handlers.
 */
package net.jj.jjfarms.event;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.jj.jjfarms.JJfarms;
import net.jj.jjfarms.block.ModBlocks;
import net.jj.jjfarms.block.custom.CornCropBlock;
import net.jj.jjfarms.block.custom.IncubatorBlockEntity;
import net.jj.jjfarms.block.custom.NestBlockEntity;
import net.jj.jjfarms.entity.ModEntities;
import net.jj.jjfarms.entity.custom.BullEntity;
import net.jj.jjfarms.entity.custom.ChickenEntity;
import net.jj.jjfarms.entity.custom.CowEntity;
import net.jj.jjfarms.entity.custom.GooseEntity;
import net.jj.jjfarms.entity.custom.HorseEntity;
import net.jj.jjfarms.entity.custom.PeacockEntity;
import net.jj.jjfarms.entity.custom.PigEntity;
import net.jj.jjfarms.entity.custom.PigeonEntity;
import net.jj.jjfarms.entity.custom.SheepEntity;
import net.jj.jjfarms.entity.custom.SwanEntity;
import net.jj.jjfarms.item.ModItems;
import net.jj.jjfarms.util.ModAdvancementHelper;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "jjfarms")
public class ModCommonEvents {

    /**
     * Radius used when a radius-taking command is run without its argument; the explicit argument
     * is limited to 1..32.
     */
    private static final int DEFAULT_RADIUS = 8;
    /**
     * Retry budget given to each queued chunk; one unit is spent each time the tick handler looks
     * at the entry and does not get a LevelChunk back.
     */
    private static final int NEW_CHUNK_RETRIES = 40;
    /**
     * With 3, each matching crop position has its own 1-in-3 roll, and plantCornInVillageFarms
     * plants the first match anyway if no roll succeeds.
     */
    private static final int CORN_VILLAGE_CHANCE = 3; // 1 chance em N por crop compativel
    /**
     * Both per-tick caps are counted across all dimensions together, so at most one chunk is
     * decorated and at most four queue entries are examined per server tick.
     */
    private static final int MAX_CHUNK_JOBS_PER_TICK = 1;
    private static final int MAX_CHUNK_ATTEMPTS_PER_TICK = 4;
    /**
     * Compared with the "id" string of each shoulder tag; a match makes clearShoulderTagIfBlocked
     * empty that tag.
     */
    private static final String CROW_ID = "jjfarms:crow";
    private static final String PIGEON_ID = "jjfarms:pigeon";
    /**
     * Dimension key to (packed chunk position to retries left). Entries leave on success or when
     * retries run out, empty inner maps are pruned at the end of each tick, and the whole map is
     * cleared when the server reports no players.
     */
    private static final Map<ResourceKey<Level>, Map<Long, Integer>> PENDING_NEW_CHUNKS = new HashMap<>();

    /**
     * Every command is gated by canUseFarmCommand, and its handler's count becomes the command's
     * integer result. Radius commands register two executes: the bare literal uses DEFAULT_RADIUS
     * and the "radius" argument branch uses the given value.
     */
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        // /jjfarms_chocar_perto [raio]
        // Exemplo: /jjfarms_chocar_perto 12
        event.getDispatcher().register(Commands.m_82127_("jjfarms_chocar_perto")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> hatchNearby(context.getSource(), DEFAULT_RADIUS))
                .then(Commands.m_82129_("radius", IntegerArgumentType.integer(1, 32))
                        .executes(context -> hatchNearby(
                                context.getSource(),
                                IntegerArgumentType.getInteger(context, "radius")
                        ))));

        // /jjfarms_pig_shake [radius]
        // Exemplo: /jjfarms_pig_shake 12
        event.getDispatcher().register(Commands.m_82127_("jjfarms_pig_shake")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> shakeNearbyPigs(context.getSource(), DEFAULT_RADIUS))
                .then(Commands.m_82129_("radius", IntegerArgumentType.integer(1, 32))
                        .executes(context -> shakeNearbyPigs(
                                context.getSource(),
                                IntegerArgumentType.getInteger(context, "radius")
                        ))));

        // /jjfarms_bull_angry [radius]
        // Exemplo: /jjfarms_bull_angry 12
        event.getDispatcher().register(Commands.m_82127_("jjfarms_bull_angry")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> triggerNearbyBullAngry(context.getSource(), DEFAULT_RADIUS))
                .then(Commands.m_82129_("radius", IntegerArgumentType.integer(1, 32))
                        .executes(context -> triggerNearbyBullAngry(
                                context.getSource(),
                                IntegerArgumentType.getInteger(context, "radius")
                        ))));

        // /jjfarms_grow_babies [radius]
        // Exemplo: /jjfarms_grow_babies 12
        event.getDispatcher().register(Commands.m_82127_("jjfarms_grow_babies")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> growNearbyBabies(context.getSource(), DEFAULT_RADIUS))
                .then(Commands.m_82129_("radius", IntegerArgumentType.integer(1, 32))
                        .executes(context -> growNearbyBabies(
                                context.getSource(),
                                IntegerArgumentType.getInteger(context, "radius")
                        ))));

        // /jjfarms_lay_eggs [radius]
        // /jjfarms_galinhas_ovos [radius]
        // Exemplos: /jjfarms_lay_eggs 12 | /jjfarms_galinhas_ovos 12
        event.getDispatcher().register(Commands.m_82127_("jjfarms_lay_eggs")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> forceNearbyBirdEggs(context.getSource(), DEFAULT_RADIUS))
                .then(Commands.m_82129_("radius", IntegerArgumentType.integer(1, 32))
                        .executes(context -> forceNearbyBirdEggs(
                                context.getSource(),
                                IntegerArgumentType.getInteger(context, "radius")
                        ))));
        // Second literal for the same egg-laying handler, so both names behave identically.
        event.getDispatcher().register(Commands.m_82127_("jjfarms_galinhas_ovos")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> forceNearbyBirdEggs(context.getSource(), DEFAULT_RADIUS))
                .then(Commands.m_82129_("radius", IntegerArgumentType.integer(1, 32))
                        .executes(context -> forceNearbyBirdEggs(
                                context.getSource(),
                                IntegerArgumentType.getInteger(context, "radius")
                        ))));

        // Comandos de comportamento para gansos.
        // Exemplos: /jjfarms_goose_follow 12 | /jjfarms_goose_sit 12
        event.getDispatcher().register(Commands.m_82127_("jjfarms_goose_follow")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> setNearbyGooseMode(context.getSource(), DEFAULT_RADIUS, GooseEntity.MODE_FOLLOW, "seguindo"))
                .then(Commands.m_82129_("radius", IntegerArgumentType.integer(1, 32))
                        .executes(context -> setNearbyGooseMode(
                                context.getSource(),
                                IntegerArgumentType.getInteger(context, "radius"),
                                GooseEntity.MODE_FOLLOW,
                                "seguindo"
                        ))));
        // The goose commands differ only in the GooseEntity mode constant they pass and the label
        // that goes into the feedback text.
        event.getDispatcher().register(Commands.m_82127_("jjfarms_goose_wander")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> setNearbyGooseMode(context.getSource(), DEFAULT_RADIUS, GooseEntity.MODE_WANDER, "livre"))
                .then(Commands.m_82129_("radius", IntegerArgumentType.integer(1, 32))
                        .executes(context -> setNearbyGooseMode(
                                context.getSource(),
                                IntegerArgumentType.getInteger(context, "radius"),
                                GooseEntity.MODE_WANDER,
                                "livre"
                        ))));
        event.getDispatcher().register(Commands.m_82127_("jjfarms_goose_sit")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> setNearbyGooseMode(context.getSource(), DEFAULT_RADIUS, GooseEntity.MODE_SIT, "sentado"))
                .then(Commands.m_82129_("radius", IntegerArgumentType.integer(1, 32))
                        .executes(context -> setNearbyGooseMode(
                                context.getSource(),
                                IntegerArgumentType.getInteger(context, "radius"),
                                GooseEntity.MODE_SIT,
                                "sentado"
                        ))));
        event.getDispatcher().register(Commands.m_82127_("jjfarms_goose_guard")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> setNearbyGooseMode(context.getSource(), DEFAULT_RADIUS, GooseEntity.MODE_GUARD, "protegendo territorio"))
                .then(Commands.m_82129_("radius", IntegerArgumentType.integer(1, 32))
                        .executes(context -> setNearbyGooseMode(
                                context.getSource(),
                                IntegerArgumentType.getInteger(context, "radius"),
                                GooseEntity.MODE_GUARD,
                                "protegendo territorio"
                        ))));
        event.getDispatcher().register(Commands.m_82127_("jjfarms_goose_territorial")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> setNearbyGooseMode(context.getSource(), DEFAULT_RADIUS, GooseEntity.MODE_TERRITORIAL, "territorial"))
                .then(Commands.m_82129_("radius", IntegerArgumentType.integer(1, 32))
                        .executes(context -> setNearbyGooseMode(
                                context.getSource(),
                                IntegerArgumentType.getInteger(context, "radius"),
                                GooseEntity.MODE_TERRITORIAL,
                                "territorial"
                        ))));

        // Comandos de debug para testar quanto tempo falta na gestacao.
        // Exemplos: /jjfarms_pig_pregnancy_900 | /jjfarms_cow_pregnancy_1000
        event.getDispatcher().register(Commands.m_82127_("jjfarms_pig_pregnancy_500")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> setLoadedPigPregnancies(context.getSource(), 500)));
        // Pregnancy commands take no argument; the number of seconds is fixed in the literal name
        // and they act on every loaded entity of the level, not within a radius.
        event.getDispatcher().register(Commands.m_82127_("jjfarms_pig_pregnancy_900")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> setLoadedPigPregnancies(context.getSource(), 900)));
        event.getDispatcher().register(Commands.m_82127_("jjfarms_pig_pregnancy_1000")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> setLoadedPigPregnancies(context.getSource(), 1000)));

        // Same fixed 500/900/1000 set as the pig commands, routed to horses.
        event.getDispatcher().register(Commands.m_82127_("jjfarms_horse_pregnancy_500")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> setLoadedHorsePregnancies(context.getSource(), 500)));
        event.getDispatcher().register(Commands.m_82127_("jjfarms_horse_pregnancy_900")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> setLoadedHorsePregnancies(context.getSource(), 900)));
        event.getDispatcher().register(Commands.m_82127_("jjfarms_horse_pregnancy_1000")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> setLoadedHorsePregnancies(context.getSource(), 1000)));

        // Same fixed set, routed to sheep.
        event.getDispatcher().register(Commands.m_82127_("jjfarms_sheep_pregnancy_500")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> setLoadedSheepPregnancies(context.getSource(), 500)));
        event.getDispatcher().register(Commands.m_82127_("jjfarms_sheep_pregnancy_900")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> setLoadedSheepPregnancies(context.getSource(), 900)));
        event.getDispatcher().register(Commands.m_82127_("jjfarms_sheep_pregnancy_1000")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> setLoadedSheepPregnancies(context.getSource(), 1000)));

        // Same fixed set, routed to cows.
        event.getDispatcher().register(Commands.m_82127_("jjfarms_cow_pregnancy_500")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> setLoadedCowPregnancies(context.getSource(), 500)));
        event.getDispatcher().register(Commands.m_82127_("jjfarms_cow_pregnancy_900")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> setLoadedCowPregnancies(context.getSource(), 900)));
        event.getDispatcher().register(Commands.m_82127_("jjfarms_cow_pregnancy_1000")
                .requires(ModCommonEvents::canUseFarmCommand)
                .executes(context -> setLoadedCowPregnancies(context.getSource(), 1000)));
    }

    /**
     * The first check passes for any source for which m_6761_(2) holds; otherwise the source
     * entity must be a ServerPlayer for whom m_7500_() is true.
     */
    private static boolean canUseFarmCommand(CommandSourceStack source) {
        if (source.m_6761_(2)) {
            return true;
        }

        // A source with no entity or a non-player entity fails the pattern match, so it is allowed
        // only through the first check.
        return source.m_81373_() instanceof ServerPlayer player && player.m_7500_();
    }

    /**
     * Plays the bull debug animation on nearby bulls and reports how many were hit. Candidates are
     * kept only when m_6084_() is true and m_6162_() is false.
     */
    private static int triggerNearbyBullAngry(CommandSourceStack source, int radius) {
        ServerLevel level = source.m_81372_();
        BlockPos center = BlockPos.m_274446_(source.m_81371_());
        // The search box starts from the block at the command position and is widened by the
        // radius through m_82400_.
        AABB area = new AABB(center).m_82400_(radius);
        int count = 0;

        for (BullEntity bull : level.m_6443_(
                BullEntity.class,
                area,
                candidate -> candidate.m_6084_() && !candidate.m_6162_()
        )) {
            bull.debugStartAngryAnimation();
            count++;
        }

        // Copied into a fresh local because the feedback lambda needs an effectively final value
        // and count is changed in the loop.
        int finalCount = count;
        source.m_288197_(() -> Component.m_237113_("Tocando angry em " + finalCount + " touro(s)."), true);
        JJfarms.LOGGER.debug("[CattleDebug] command jjfarms_bull_angry radius={} count={}", radius, count);
        return count;
    }

    /**
     * Keeps only mobs for which m_6162_() is true and calls m_146762_(0) on each; the count is the
     * number of mobs matched, not a check that anything changed.
     */
    private static int growNearbyBabies(CommandSourceStack source, int radius) {
        ServerLevel level = source.m_81372_();
        BlockPos center = BlockPos.m_274446_(source.m_81371_());
        AABB area = new AABB(center).m_82400_(radius);
        int count = 0;

        for (AgeableMob mob : level.m_6443_(
                AgeableMob.class,
                area,
                AgeableMob::m_6162_
        )) {
            mob.m_146762_(0);
            count++;
        }

        int finalCount = count;
        source.m_288197_(() -> Component.m_237113_("Babies grown nearby: " + finalCount), true);
        JJfarms.LOGGER.debug("[CattleDebug] command jjfarms_grow_babies radius={} count={}", radius, count);
        return count;
    }

    /**
     * Only chickens and peacocks are scanned, and a bird adds to the count only when its debug lay
     * call returns true, so birds that refuse are left out of the total.
     */
    private static int forceNearbyBirdEggs(CommandSourceStack source, int radius) {
        ServerLevel level = source.m_81372_();
        BlockPos center = BlockPos.m_274446_(source.m_81371_());
        AABB area = new AABB(center).m_82400_(radius);
        int count = 0;

        for (ChickenEntity chicken : level.m_45976_(ChickenEntity.class, area)) {
            if (chicken.debugLayInfertileEggNow()) {
                count++;
            }
        }

        for (PeacockEntity peacock : level.m_45976_(PeacockEntity.class, area)) {
            if (peacock.debugLayInfertileEggNow()) {
                count++;
            }
        }

        int finalCount = count;
        source.m_288197_(() -> Component.m_237113_("Birds forced to lay infertile eggs: " + finalCount), true);
        JJfarms.LOGGER.debug("[CattleDebug] command jjfarms_lay_eggs radius={} count={}", radius, count);
        return count;
    }

    /**
     * The mode value goes straight to each goose, and the label is used only in the feedback
     * message. The filter is the same as for bulls: m_6084_() true and m_6162_() false.
     */
    private static int setNearbyGooseMode(CommandSourceStack source, int radius, int mode, String label) {
        ServerLevel level = source.m_81372_();
        BlockPos center = BlockPos.m_274446_(source.m_81371_());
        AABB area = new AABB(center).m_82400_(radius);
        int count = 0;

        for (GooseEntity goose : level.m_6443_(
                GooseEntity.class,
                area,
                candidate -> candidate.m_6084_() && !candidate.m_6162_()
        )) {
            goose.setGooseCommandMode(mode);
            count++;
        }

        int finalCount = count;
        source.m_288197_(() -> Component.m_237113_("Gansos configurados como " + label + ": " + finalCount), true);
        JJfarms.LOGGER.debug("[GooseCommand] mode={} radius={} count={}", mode, radius, count);
        return count;
    }

    /**
     * Walks every block position in the cube from center minus radius to center plus radius, so
     * the cost grows with the cube of the radius. At the maximum radius of 32 that is far more
     * lookups than at the default 8.
     */
    private static int hatchNearby(CommandSourceStack source, int radius) {
        ServerLevel level = source.m_81372_();
        BlockPos center = BlockPos.m_274446_(source.m_81371_());
        int hatchedFromNests = 0;
        int readiedInIncubators = 0;

        for (BlockPos pos : BlockPos.m_121940_(
                center.m_7918_(-radius, -radius, -radius),
                center.m_7918_(radius, radius, radius)
        )) {
            BlockEntity blockEntity = level.m_7702_(pos);
            // A block entity is either a nest or an incubator here, so the else-if never counts
            // one block twice. Nests report how many hatched, and incubators report how many eggs
            // were marked ready.
            if (blockEntity instanceof NestBlockEntity nest) {
                hatchedFromNests += nest.forceHatchForCommand(level);
            } else if (blockEntity instanceof IncubatorBlockEntity incubator) {
                readiedInIncubators += incubator.markAllEggsReadyForCommand();
            }
        }

        int finalHatchedFromNests = hatchedFromNests;
        int finalReadiedInIncubators = readiedInIncubators;
        source.m_288197_(() -> Component.m_237113_(
                "Hatched nests: " + finalHatchedFromNests
                        + " | Eggs readied in incubators: " + finalReadiedInIncubators
        ), true);
        // The command result is the sum of both totals, while the feedback shows them separately.
        return hatchedFromNests + readiedInIncubators;
    }

    /**
     * Counts only pigs whose forceShakeOffMud returns true, so pigs that do not react are not
     * included.
     */
    private static int shakeNearbyPigs(CommandSourceStack source, int radius) {
        ServerLevel level = source.m_81372_();
        BlockPos center = BlockPos.m_274446_(source.m_81371_());
        AABB area = new AABB(center).m_82400_(radius);
        int count = 0;

        for (PigEntity pig : level.m_45976_(PigEntity.class, area)) {
            if (pig.forceShakeOffMud()) {
                count++;
            }
        }

        int finalCount = count;
        source.m_288197_(() -> Component.m_237113_("Pigs shaking mud off: " + finalCount), true);
        return count;
    }

    /**
     * Scans the level's whole entity list from m_142646_().m_142273_() with no radius limit. The
     * && chain means debugSetPregnancySeconds is called only on pigs that are already pregnant,
     * and the count includes only those where it returned true.
     */
    private static int setLoadedPigPregnancies(CommandSourceStack source, int seconds) {
        int count = 0;
        for (Entity entity : source.m_81372_().m_142646_().m_142273_()) {
            if (entity instanceof PigEntity pig && pig.isPregnant() && pig.debugSetPregnancySeconds(seconds)) {
                count++;
            }
        }

        int finalCount = count;
        source.m_288197_(() -> Component.m_237113_("Pregnant pigs updated to " + seconds + "s: " + finalCount), true);
        return count;
    }

    /**
     * Same scan and short-circuit rule as the pig version, applied to HorseEntity.
     */
    private static int setLoadedHorsePregnancies(CommandSourceStack source, int seconds) {
        int count = 0;
        for (Entity entity : source.m_81372_().m_142646_().m_142273_()) {
            if (entity instanceof HorseEntity horse && horse.isPregnant() && horse.debugSetPregnancySeconds(seconds)) {
                count++;
            }
        }

        int finalCount = count;
        source.m_288197_(() -> Component.m_237113_("Pregnant horses updated to " + seconds + "s: " + finalCount), true);
        return count;
    }

    /**
     * Same scan and short-circuit rule, applied to SheepEntity.
     */
    private static int setLoadedSheepPregnancies(CommandSourceStack source, int seconds) {
        int count = 0;
        for (Entity entity : source.m_81372_().m_142646_().m_142273_()) {
            if (entity instanceof SheepEntity sheep && sheep.isPregnant() && sheep.debugSetPregnancySeconds(seconds)) {
                count++;
            }
        }

        int finalCount = count;
        source.m_288197_(() -> Component.m_237113_("Pregnant sheep updated to " + seconds + "s: " + finalCount), true);
        return count;
    }

    /**
     * Same scan and short-circuit rule, applied to CowEntity.
     */
    private static int setLoadedCowPregnancies(CommandSourceStack source, int seconds) {
        int count = 0;
        for (Entity entity : source.m_81372_().m_142646_().m_142273_()) {
            if (entity instanceof CowEntity cow && cow.isPregnant() && cow.debugSetPregnancySeconds(seconds)) {
                count++;
            }
        }

        int finalCount = count;
        source.m_288197_(() -> Component.m_237113_("Pregnant cows updated to " + seconds + "s: " + finalCount), true);
        return count;
    }

    /**
     * Reage a mortes causadas por jogadores: avisa o parceiro do cisne, pune a morte
     * do pombo branco e concede a conquista "sem_coracao" ao matar animais da fazenda.
     */
    @SubscribeEvent
    public static void onAnimalKilled(LivingDeathEvent event) {
        // Deaths whose m_7639_() source is not a Player are ignored entirely, including those with
        // no source entity; the bound player is the target of every reaction below.
        if (!(event.getSource().m_7639_() instanceof Player player)) return;

        Entity dead = event.getEntity();

        // The swan, pigeon and advancement checks are separate ifs, so one death can trigger more
        // than one reaction.
        if (dead instanceof SwanEntity swan) {
            swan.notifyPartnerDeath(player);
        }
        // Only white pigeons cost the killer an inventory item; other pigeons fall through with no
        // penalty.
        if (dead instanceof PigeonEntity pigeon && pigeon.isWhitePigeon()) {
            PigeonEntity.removeRandomInventoryItem(player);
        }

        // Conquista: matar qualquer vida animal do mod, incluindo filhotes
        if (dead instanceof ChickenEntity
                || dead instanceof PeacockEntity
                || dead instanceof PigEntity
                || dead instanceof SheepEntity
                || dead instanceof HorseEntity
                || dead instanceof CowEntity
                || dead instanceof BullEntity) {
            // Swans, pigeons and geese are not in this type list, so killing them never grants
            // this award.
            ModAdvancementHelper.award(player, "sem_coracao", "killed_animal");
        }
    }

    /**
     * Runs on both sides. Block, sound and item changes happen only where level.f_46443_ is false,
     * but the event is cancelled on both sides so the click is treated as handled everywhere.
     * Clicks that match neither branch are left to the normal interaction.
     */
    @SubscribeEvent
    public static void onComposterUse(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);
        // Any block other than Blocks.f_50715_ returns before the event is touched.
        if (!state.m_60713_(Blocks.f_50715_)) return;

        var stack = event.getItemStack();
        // ComposterBlock.f_51913_ holds the fill value that both recipes below read and write.
        int composterLevel = state.m_61143_(ComposterBlock.f_51913_);

        // A mud block is accepted only at value 0 and jumps the value straight to 4.
        if (stack.m_150930_(ModBlocks.MUD_BLOCK.get().m_5456_()) && composterLevel == 0) {
            if (!level.f_46443_) {
                level.m_7731_(pos, state.m_61124_(ComposterBlock.f_51913_, 4), 3);
                consumeComposterIngredient(event.getEntity(), stack);
                level.m_5594_(null, pos, SoundEvents.f_11764_, SoundSource.BLOCKS, 0.8F, 0.85F);
            }
            // The result from m_19078_ depends on the side flag, so both sides report a matching
            // outcome.
            event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
            event.setCanceled(true);
            return;
        }

        // A worm is accepted only at values 4..7. At 4 or 5 it sets 6; at 6 or 7 it resets to 0
        // and hands a fertilizer block stack to Block.m_49840_ at the position above. From fresh
        // mud, the path is 4, then 6, then 0 plus one fertilizer after two worms. Values 1..3 and
        // 8 fall through untouched.
        if (stack.m_150930_(ModItems.WORM.get()) && composterLevel >= 4 && composterLevel < 8) {
            if (!level.f_46443_) {
                consumeComposterIngredient(event.getEntity(), stack);
                if (composterLevel < 6) {
                    level.m_7731_(pos, state.m_61124_(ComposterBlock.f_51913_, 6), 3);
                    level.m_5594_(null, pos, SoundEvents.f_11764_, SoundSource.BLOCKS, 0.9F, 1.05F);
                } else {
                    level.m_7731_(pos, state.m_61124_(ComposterBlock.f_51913_, 0), 3);
                    Block.m_49840_(level, pos.m_7494_(), new ItemStack(ModBlocks.FERTILIZER_BLOCK.get()));
                    level.m_5594_(null, pos, SoundEvents.f_11765_, SoundSource.BLOCKS, 1.0F, 0.95F);
                }
            }
            event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
            event.setCanceled(true);
        }
    }

    /**
     * The stack shrinks by one unless the player's m_150110_().f_35937_ flag is set.
     */
    private static void consumeComposterIngredient(Player player, ItemStack stack) {
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
    }

    /**
     * Queues freshly generated server chunks for later decoration instead of changing them inside
     * the load event. Chunks are skipped when the server's m_11309_() is 0, the same test that
     * makes onServerTick drop the whole queue.
     */
    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        if (!event.isNewChunk()) return;
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (level.m_7654_().m_6846_().m_11309_() == 0) return;

        ChunkAccess chunk = event.getChunk();
        // The key is the chunk position packed by m_45588_. put overwrites, so a chunk reported
        // again gets its full retry budget back.
        PENDING_NEW_CHUNKS
                .computeIfAbsent(level.m_46472_(), ignored -> new HashMap<>())
                .put(chunk.m_7697_().m_45588_(), NEW_CHUNK_RETRIES);
    }

    /**
     * Drains the new-chunk queue once per server tick, after the tick's work (END phase), and
     * returns at once when nothing is queued.
     */
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || PENDING_NEW_CHUNKS.isEmpty()) return;
        if (event.getServer().m_6846_().m_11309_() == 0) {
            // With no players, pending decorations are dropped, not kept for later.
            PENDING_NEW_CHUNKS.clear();
            return;
        }

        int processedJobs = 0;
        int attemptedJobs = 0;
        // The job and attempt counters live outside the level loop. After the first decorated
        // chunk in any dimension, later dimensions wait for the next tick. Which entry comes first
        // within a dimension follows HashMap order.
        for (ServerLevel level : event.getServer().m_129785_()) {
            Map<Long, Integer> pendingChunks = PENDING_NEW_CHUNKS.get(level.m_46472_());
            if (pendingChunks == null || pendingChunks.isEmpty()) continue;

            Iterator<Map.Entry<Long, Integer>> iterator = pendingChunks.entrySet().iterator();
            while (iterator.hasNext() && processedJobs < MAX_CHUNK_JOBS_PER_TICK && attemptedJobs < MAX_CHUNK_ATTEMPTS_PER_TICK) {
                Map.Entry<Long, Integer> entry = iterator.next();
                attemptedJobs++;
                ChunkPos chunkPos = new ChunkPos(entry.getKey());
                // Asks for the chunk at status ChunkStatus.f_62326_ with the final argument false.
                // Any result that is not a LevelChunk spends one retry. An entry that never
                // resolves goes 40, 39, ... 1 and is removed when the count would reach 0.
                ChunkAccess chunk = level.m_6522_(chunkPos.f_45578_, chunkPos.f_45579_, ChunkStatus.f_62326_, false);
                if (!(chunk instanceof LevelChunk levelChunk)) {
                    int retriesLeft = entry.getValue() - 1;
                    if (retriesLeft <= 0) {
                        iterator.remove();
                    } else {
                        entry.setValue(retriesLeft);
                    }
                    continue;
                }

                // Removed before the generators run, so each queue entry leads to at most one
                // decoration pass.
                iterator.remove();
                // Order matters: corn replaces crops first, and the pig and horse spot checks run
                // before mud is placed, so they see the ground as it was before any puddle.
                plantCornInVillageFarms(level, levelChunk);
                spawnPigsInVillagePens(level, levelChunk);
                spawnHorsesInVillage(level, levelChunk);
                generateMudPuddles(level, levelChunk);
                spawnSuperflatFarmAnimals(level, levelChunk);
                processedJobs++;
            }
        }

        // Pruning empty inner maps lets the isEmpty early return at the top work on later ticks.
        PENDING_NEW_CHUNKS.entrySet().removeIf(pending -> pending.getValue().isEmpty());
    }

    /**
     * Runs only at the END phase and only where the player's level has f_46443_ false. Both
     * shoulder tags are rechecked on every tick.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.m_9236_().f_46443_) return;
        clearBlockedShoulderBirds(event.player);
    }

    private static void clearBlockedShoulderBirds(Player player) {
        // Left and right shoulder tags come from m_36331_ and m_36332_ and are handled the same
        // way.
        clearShoulderTagIfBlocked(player.m_36331_());
        clearShoulderTagIfBlocked(player.m_36332_());
    }

    private static void clearShoulderTagIfBlocked(CompoundTag tag) {
        if (!isBlockedShoulderBird(tag)) return;
        // The key set is copied into an ArrayList first, because removing keys while iterating the
        // live key set would throw a concurrent modification error. All keys are removed, leaving
        // an empty compound.
        new ArrayList<>(tag.m_128431_()).forEach(tag::m_128473_);
    }

    private static boolean isBlockedShoulderBird(CompoundTag tag) {
        String id = tag.m_128461_("id");
        // Comparing with the constant on the left keeps a null id from throwing.
        return CROW_ID.equals(id) || PIGEON_ID.equals(id);
    }

    /**
     * Scans every column of the chunk over a narrow band around the surface. For example, surface
     * 70 gives y 62..71, clamped to just inside the build limits, and each crop that qualifies
     * rolls to become mature corn.
     */
    private static void plantCornInVillageFarms(ServerLevel level, LevelChunk chunk) {
        ChunkPos chunkPos = chunk.m_7697_();
        // The seed combines the level's m_7328_() value, the packed chunk position and a fixed
        // salt, so the same chunk always gets the same rolls.
        RandomSource random = RandomSource.m_216335_(level.m_7328_() ^ chunkPos.m_45588_() ^ 0x5EEDC0AFL);
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        BlockPos firstValidCrop = null;
        int planted = 0;

        int minX = chunkPos.m_45604_();
        int minZ = chunkPos.m_45605_();
        for (int x = minX; x < minX + 16; x++) {
            for (int z = minZ; z < minZ + 16; z++) {
                int surfaceY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
                int minY = Math.max(level.m_141937_() + 1, surfaceY - 8);
                int maxY = Math.min(level.m_151558_() - 2, surfaceY + 1);
                for (int y = minY; y <= maxY; y++) {
                    mutablePos.m_122178_(x, y, z);
                    // Once a position is turned into corn, the block above it becomes upper corn.
                    // At the next y the block below is corn, not Blocks.f_50093_, so the same
                    // stalk is never handled twice.
                    if (!canReplaceVillageCropWithCorn(level, mutablePos)) continue;

                    if (firstValidCrop == null) {
                        // Kept as a separate position because mutablePos is moved on every step
                        // and would otherwise alias a later spot.
                        firstValidCrop = mutablePos.m_7949_();
                    }

                    if (random.m_188503_(CORN_VILLAGE_CHANCE) == 0) {
                        placeMatureCorn(level, mutablePos);
                        planted++;
                    }
                }
            }
        }

        // Fallback: a chunk with at least one qualifying crop always ends up with corn, even when
        // all 1-in-3 rolls fail.
        if (planted == 0 && firstValidCrop != null) {
            placeMatureCorn(level, firstValidCrop);
            planted = 1;
        }

        // m_8092_(true) is called on the chunk only when at least one block was changed.
        if (planted > 0) {
            chunk.m_8092_(true);
        }
    }

    /**
     * A position qualifies only when the block below is Blocks.f_50093_, the block above passes
     * m_60795_, and the block itself is one of the four listed crop blocks.
     */
    private static boolean canReplaceVillageCropWithCorn(ServerLevel level, BlockPos pos) {
        BlockState crop = level.m_8055_(pos);
        return level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50093_)
                && level.m_8055_(pos.m_7494_()).m_60795_()
                && (crop.m_60713_(Blocks.f_50092_) || crop.m_60713_(Blocks.f_50249_) || crop.m_60713_(Blocks.f_50250_) || crop.m_60713_(Blocks.f_50444_));
    }

    /**
     * Writes a two-block stalk: AGE 7 below and AGE 8 on top, both with flag 2. The top half is
     * written only when the space above passes m_60795_, so the lower block can be placed alone.
     */
    private static void placeMatureCorn(ServerLevel level, BlockPos pos) {
        BlockState lowerCorn = ModBlocks.CORN_CROP.get().m_49966_()
                .m_61124_(CornCropBlock.AGE, 7);
        BlockState upperCorn = ModBlocks.CORN_CROP.get().m_49966_()
                .m_61124_(CornCropBlock.AGE, 8);
        level.m_7731_(pos, lowerCorn, 2);
        if (level.m_8055_(pos.m_7494_()).m_60795_()) {
            level.m_7731_(pos.m_7494_(), upperCorn, 2);
        }
    }

    /**
     * At most one small mud patch per chunk, gated by a roll that must come out 0 out of 7.
     */
    private static void generateMudPuddles(ServerLevel level, LevelChunk chunk) {
        ChunkPos chunkPos = chunk.m_7697_();
        RandomSource random = RandomSource.m_216335_(level.m_7328_() ^ chunkPos.m_45588_() ^ 0x51A7EFL);

        if (random.m_188503_(7) != 0) return;

        // The count is fixed at 1, so the loop body runs once, and its continue statements simply
        // abandon the patch.
        int puddles = 1;
        boolean changed = false;

        for (int i = 0; i < puddles; i++) {
            // The center is offset by at least 3 from the chunk's minimum corner. If m_188503_(10)
            // gives 4, centerX is minX + 7.
            int centerX = chunkPos.m_45604_() + 3 + random.m_188503_(10);
            int centerZ = chunkPos.m_45605_() + 3 + random.m_188503_(10);
            // One below the WORLD_SURFACE height, so the patch replaces the top solid block, not
            // the air above it.
            int centerY = level.m_6924_(Heightmap.Types.WORLD_SURFACE, centerX, centerZ) - 1;

            // Centers at or below m_141937_() or within one block of m_151558_() are rejected
            // before any block lookup.
            if (centerY <= level.m_141937_() || centerY >= level.m_151558_() - 1) continue;

            BlockPos center = new BlockPos(centerX, centerY, centerZ);
            if (!canMudReplace(level.m_8055_(center)) || !level.m_8055_(center.m_7494_()).m_60795_()) continue;

            int radiusX = 1 + random.m_188503_(2);
            int radiusZ = 1 + random.m_188503_(2);
            for (int dx = -radiusX; dx <= radiusX; dx++) {
                for (int dz = -radiusZ; dz <= radiusZ; dz++) {
                    // Ellipse test on the offsets. With radiusX 2 and radiusZ 1: (2,0) gives 1.0
                    // and is kept, while (1,1) gives 0.25 + 1 = 1.25 and is skipped. About 15% of
                    // the kept cells are then randomly dropped for a ragged edge.
                    double shape = (double) (dx * dx) / (radiusX * radiusX)
                            + (double) (dz * dz) / (radiusZ * radiusZ);
                    if (shape > 1.0D || random.m_188501_() < 0.15F) continue;

                    int x = centerX + dx;
                    int z = centerZ + dz;
                    // Cells outside the chunk's own bounds are skipped, so the patch never writes
                    // into a neighbouring chunk.
                    if (x < chunkPos.m_45604_() || x > chunkPos.m_45608_()
                            || z < chunkPos.m_45605_() || z > chunkPos.m_45609_()) {
                        continue;
                    }

                    int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z) - 1;
                    BlockPos pos = new BlockPos(x, y, z);
                    // Each cell uses its own surface height and must lie within one block of the
                    // center height, with space above passing m_60795_ and a replaceable block.
                    // Steps and overhangs break up the patch.
                    if (Math.abs(y - centerY) > 1
                            || !level.m_8055_(pos.m_7494_()).m_60795_()
                            || !canMudReplace(level.m_8055_(pos))) {
                        continue;
                    }

                    level.m_7731_(pos, ModBlocks.MUD_BLOCK.get().m_49966_(), 2);
                    changed = true;
                }
            }
        }

        if (changed) {
            chunk.m_8092_(true);
        }
    }

    /**
     * Lists the only five ground blocks that mud may replace.
     */
    private static boolean canMudReplace(BlockState state) {
        return state.m_60713_(Blocks.f_50440_)
                || state.m_60713_(Blocks.f_50493_)
                || state.m_60713_(Blocks.f_50546_)
                || state.m_60713_(Blocks.f_152549_)
                || state.m_60713_(Blocks.f_50599_);
    }

    /**
     * Spawns a small pig group beside fences in about one chunk in five, and only where no
     * PigEntity is within 16 blocks of the chunk's column.
     */
    private static void spawnPigsInVillagePens(ServerLevel level, LevelChunk chunk) {
        ChunkPos chunkPos = chunk.m_7697_();
        RandomSource random = RandomSource.m_216335_(level.m_7328_() ^ chunkPos.m_45588_() ^ 0xB16F00DL);
        if (random.m_188503_(5) != 0) return;

        // The column box runs from the chunk's minimum block coordinates to its maximum plus one,
        // so it also covers the last block row, and it spans the full build height.
        AABB chunkArea = new AABB(
                chunkPos.m_45604_(),
                level.m_141937_(),
                chunkPos.m_45605_(),
                chunkPos.m_45608_() + 1,
                level.m_151558_(),
                chunkPos.m_45609_() + 1
        );
        if (!level.m_45976_(PigEntity.class, chunkArea.m_82400_(16.0D)).isEmpty()) {
            return;
        }

        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        // Tries up to 48 random columns; the first one that passes canVillagePigSpawnAt gets the
        // whole group, and the method returns right after.
        for (int attempt = 0; attempt < 48; attempt++) {
            int x = chunkPos.m_45604_() + random.m_188503_(16);
            int z = chunkPos.m_45605_() + random.m_188503_(16);
            int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
            mutable.m_122178_(x, y, z);

            if (!canVillagePigSpawnAt(level, mutable)) continue;

            // One or two pigs, placed at the block center with a random yaw and set up with
            // MobSpawnType.STRUCTURE before being added.
            int count = 1 + random.m_188503_(2);
            for (int i = 0; i < count; i++) {
                PigEntity pig = ModEntities.PIG.get().m_20615_(level);
                // A null from m_20615_ skips only that pig; the chunk is still marked afterwards.
                if (pig == null) continue;
                pig.m_7678_(
                        mutable.m_123341_() + 0.5D,
                        mutable.m_123342_(),
                        mutable.m_123343_() + 0.5D,
                        random.m_188501_() * 360.0F,
                        0.0F
                );
                pig.m_6518_(level, level.m_6436_(mutable), MobSpawnType.STRUCTURE, null, null);
                level.m_7967_(pig);
            }
            chunk.m_8092_(true);
            return;
        }
    }

    /**
     * Needs two stacked positions passing m_60795_, one of four ground blocks below, and a fence
     * within 4 blocks horizontally and 1 vertically in the same chunk.
     */
    private static boolean canVillagePigSpawnAt(ServerLevel level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        return level.m_8055_(pos).m_60795_()
                && level.m_8055_(pos.m_7494_()).m_60795_()
                && (below.m_60713_(Blocks.f_50440_)
                || below.m_60713_(Blocks.f_50493_)
                || below.m_60713_(Blocks.f_50546_)
                || below.m_60713_(Blocks.f_50093_))
                && isNearFence(level, new ChunkPos(pos), pos, 4);
    }

    /**
     * Same pattern as the pig spawner, with stricter numbers: about one chunk in eight, no
     * HorseEntity within 24 blocks, up to 64 tries, and a group of 2 to 4.
     */
    private static void spawnHorsesInVillage(ServerLevel level, LevelChunk chunk) {
        ChunkPos chunkPos = chunk.m_7697_();
        RandomSource random = RandomSource.m_216335_(level.m_7328_() ^ chunkPos.m_45588_() ^ 0xC0A57E5L);
        if (random.m_188503_(8) != 0) return;

        AABB chunkArea = new AABB(
                chunkPos.m_45604_(),
                level.m_141937_(),
                chunkPos.m_45605_(),
                chunkPos.m_45608_() + 1,
                level.m_151558_(),
                chunkPos.m_45609_() + 1
        );
        if (!level.m_45976_(HorseEntity.class, chunkArea.m_82400_(24.0D)).isEmpty()) {
            return;
        }

        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        for (int attempt = 0; attempt < 64; attempt++) {
            int x = chunkPos.m_45604_() + random.m_188503_(16);
            int z = chunkPos.m_45605_() + random.m_188503_(16);
            int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
            mutable.m_122178_(x, y, z);

            if (!canVillageHorseSpawnAt(level, mutable)) continue;

            int count = 2 + random.m_188503_(3);
            for (int i = 0; i < count; i++) {
                HorseEntity horse = ModEntities.HORSE.get().m_20615_(level);
                if (horse == null) continue;
                // Each horse is moved by (m_188500_() - 0.5) * 2 on X and Z; a roll of 0.75 moves
                // it half a block from the column center.
                horse.m_7678_(
                        mutable.m_123341_() + 0.5D + (random.m_188500_() - 0.5D) * 2.0D,
                        mutable.m_123342_(),
                        mutable.m_123343_() + 0.5D + (random.m_188500_() - 0.5D) * 2.0D,
                        random.m_188501_() * 360.0F,
                        0.0F
                );
                horse.m_6518_(level, level.m_6436_(mutable), MobSpawnType.STRUCTURE, null, null);
                level.m_7967_(horse);
            }
            chunk.m_8092_(true);
            return;
        }
    }

    /**
     * Like the pig check, but needs three clear blocks stacked for the taller animal and accepts a
     * fence up to 6 blocks away.
     */
    private static boolean canVillageHorseSpawnAt(ServerLevel level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        return level.m_8055_(pos).m_60795_()
                && level.m_8055_(pos.m_7494_()).m_60795_()
                && level.m_8055_(pos.m_6630_(2)).m_60795_()
                && (below.m_60713_(Blocks.f_50440_)
                || below.m_60713_(Blocks.f_50493_)
                || below.m_60713_(Blocks.f_50546_)
                || below.m_60713_(Blocks.f_50093_))
                && isNearFence(level, new ChunkPos(pos), pos, 6);
    }

    /**
     * Searches a box of (2r+1) by 3 by (2r+1) around the origin: 243 positions for r = 4 and 507
     * for r = 6. It returns on the first FenceBlock, and positions outside chunkPos are skipped,
     * so fences just across a chunk border are never seen.
     */
    private static boolean isNearFence(ServerLevel level, ChunkPos chunkPos, BlockPos origin, int radius) {
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        for (int x = -radius; x <= radius; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -radius; z <= radius; z++) {
                    mutable.m_122178_(origin.m_123341_() + x, origin.m_123342_() + y, origin.m_123343_() + z);
                    if (mutable.m_123341_() < chunkPos.m_45604_() || mutable.m_123341_() > chunkPos.m_45608_()
                            || mutable.m_123343_() < chunkPos.m_45605_() || mutable.m_123343_() > chunkPos.m_45609_()) {
                        continue;
                    }
                    if (level.m_8055_(mutable).m_60734_() instanceof FenceBlock) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Runs only when the level's generator, read through m_7726_().m_8481_(), is a
     * FlatLevelSource. It then places one mixed farm-animal group in about one chunk in six,
     * unless any farm animal from this mod is within 32 blocks.
     */
    private static void spawnSuperflatFarmAnimals(ServerLevel level, LevelChunk chunk) {
        if (!(level.m_7726_().m_8481_() instanceof FlatLevelSource)) return;

        ChunkPos chunkPos = chunk.m_7697_();
        RandomSource random = RandomSource.m_216335_(level.m_7328_() ^ chunkPos.m_45588_() ^ 0x5F1A7F00DL);
        if (random.m_188503_(6) != 0) return;

        AABB area = new AABB(
                chunkPos.m_45604_(),
                level.m_141937_(),
                chunkPos.m_45605_(),
                chunkPos.m_45608_() + 1,
                level.m_151558_(),
                chunkPos.m_45609_() + 1
        );
        if (!level.m_6443_(AgeableMob.class, area.m_82400_(32.0D), ModCommonEvents::isJjFarmsFarmAnimal).isEmpty()) {
            return;
        }

        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        // Up to 24 random columns. The first spot with grass-type ground (Blocks.f_50440_) under
        // two open blocks gets the group, and the method returns.
        for (int attempt = 0; attempt < 24; attempt++) {
            int x = chunkPos.m_45604_() + random.m_188503_(16);
            int z = chunkPos.m_45605_() + random.m_188503_(16);
            int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
            mutable.m_122178_(x, y, z);

            if (!canSuperflatFarmAnimalSpawnAt(level, mutable)) continue;

            EntityType<? extends AgeableMob> type = pickSuperflatFarmAnimal(random);
            int count = getSuperflatGroupSize(type, random);
            SpawnGroupData group = null;
            for (int i = 0; i < count; i++) {
                AgeableMob animal = type.m_20615_(level);
                if (animal == null) continue;
                // Spread is (m_188500_() - 0.5) * 3, wider than the horse spawn, so a roll of 1.0
                // would shift an animal 1.5 blocks.
                animal.m_7678_(
                        mutable.m_123341_() + 0.5D + (random.m_188500_() - 0.5D) * 3.0D,
                        mutable.m_123342_(),
                        mutable.m_123343_() + 0.5D + (random.m_188500_() - 0.5D) * 3.0D,
                        random.m_188501_() * 360.0F,
                        0.0F
                );
                // The group data returned by one animal's m_6518_ call is passed to the next, so
                // the whole group is set up as one spawn under MobSpawnType.NATURAL.
                group = animal.m_6518_(level, level.m_6436_(mutable), MobSpawnType.NATURAL, group, null);
                level.m_7967_(animal);
            }
            chunk.m_8092_(true);
            return;
        }
    }

    private static boolean canSuperflatFarmAnimalSpawnAt(ServerLevel level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        return level.m_8055_(pos).m_60795_()
                && level.m_8055_(pos.m_7494_()).m_60795_()
                && below.m_60713_(Blocks.f_50440_);
    }

    /**
     * Eight types count as existing farm animals. TURKEN is among them even though the picker
     * never chooses it, so a nearby TURKEN still blocks a superflat spawn.
     */
    private static boolean isJjFarmsFarmAnimal(AgeableMob animal) {
        EntityType<?> type = animal.m_6095_();
        return type == ModEntities.CHICKEN.get()
                || type == ModEntities.GARNIZE.get()
                || type == ModEntities.TURKEN.get()
                || type == ModEntities.PIG.get()
                || type == ModEntities.SHEEP.get()
                || type == ModEntities.COW.get()
                || type == ModEntities.BULL.get()
                || type == ModEntities.HORSE.get();
    }

    /**
     * Values 0..4 map to five types, and the default branch takes the remaining value, 5, which
     * gives GARNIZE.
     */
    private static EntityType<? extends AgeableMob> pickSuperflatFarmAnimal(RandomSource random) {
        return switch (random.m_188503_(6)) {
            case 0 -> ModEntities.CHICKEN.get();
            case 1 -> ModEntities.PIG.get();
            case 2 -> ModEntities.SHEEP.get();
            case 3 -> ModEntities.COW.get();
            case 4 -> ModEntities.HORSE.get();
            default -> ModEntities.GARNIZE.get();
        };
    }

    /**
     * Horses come in groups of 2..4, cows and pigs in 2..3, and every other picked type in 3..5. A
     * sheep whose roll returns 2 makes a group of 5.
     */
    private static int getSuperflatGroupSize(EntityType<? extends AgeableMob> type, RandomSource random) {
        if (type == ModEntities.HORSE.get()) return 2 + random.m_188503_(3);
        if (type == ModEntities.COW.get() || type == ModEntities.PIG.get()) return 2 + random.m_188503_(2);
        return 3 + random.m_188503_(3);
    }
}
