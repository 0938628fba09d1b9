/*
 * Runs server-side world changes from each world tick, all centred on the player nearest the
 * origin. onWorldTick speeds the clock while that player is below Y=40 and runs the animal
 * aggression swap every 20 ticks. Pit filling, tunnel carving, chunk corruption and villager
 * rewiring each run on their own countdown. The swap keeps state between calls: transformedMobs
 * records which mobs are switched, and the two task maps hold the lists makeAggressive removed so
 * makePeacefulAgain can put them back. Block edits consult isPlayerLookingAt to hold back changes
 * inside the player's view cone.
 */
package com.example.fogman.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class WorldEventHandler {
    // Поддерживаемые пассивные животные (используем массив классов)
    @SuppressWarnings("unchecked")
    private static final Class<? extends Entity>[] PEACEFUL_CLASSES = new Class[] {
            EntityCow.class, EntitySheep.class, EntityPig.class, EntityChicken.class,
            EntityRabbit.class, EntityWolf.class, EntityOcelot.class, EntityHorse.class
    };

    /**
     * Keys are weak, so an unloaded mob is not kept alive by this map. A missing entry reads as
     * not aggressive through getOrDefault.
     */
    private Map<Entity, Boolean> transformedMobs = new WeakHashMap<>();
    /** The tasks each aggressive mob had before, given back by day; mobs no longer loaded drop out. */
    private Map<Entity, List<EntityAITasks.EntityAITaskEntry>> peacefulTasks = new HashMap<>();
    private Map<Entity, List<EntityAITasks.EntityAITaskEntry>> peacefulTargetTasks = new HashMap<>();
    /**
     * These four countdowns belong to one handler, so every server world whose tick gets past the
     * player check lowers them. Starting at 0 makes each job run on the first such tick. After a
     * reset to N, the job runs again N+1 ticks later, because the check sees N, N-1 and so on and
     * only fires at 0; for example, 400 gives 401.
     */
    private int tunnelCooldown = 0;
    private int pitCooldown = 0;
    private int corruptionCooldown = 0;
    private int villagerUpdateCooldown = 0;

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        World world = event.world;
        if (world.field_72995_K) return; // Работаем только на сервере

        // Ближайший к точке (0, 0, 0) игрок, на любом расстоянии
        EntityPlayer player = world.func_184137_a(0.0D, 0.0D, 0.0D, -1.0D, false);
        if (player == null) return;

        // Пока игрок ниже Y=40, время суток идёт быстрее
        if (player.func_180425_c().func_177956_o() < 40) {
            long time = world.func_72820_D();
            world.func_72877_b(time + 5); // Ускоряем время суток
        }

        // Атака мирных животных в ночное время каждые 20 тиков (1 секунда). The total world time
        // counts each tick once, while the time of day above may move by 6 a tick.
        if (world.func_82737_E() % 20 == 0) {
            updatePeacefulMobsAggression(world, player);
        }

        // Заполнение ям
        if (pitCooldown-- <= 0) {
            pitCooldown = 400; // Каждые 20 секунд
            fillPitsWithStone(world, player, 64);
        }

        // Генерация туннелей
        if (tunnelCooldown-- <= 0) {
            tunnelCooldown = 1000; // Каждые 50 секунд
            generateTunnelNearPlayer(world, player);
        }

        // Порча чанков
        if (corruptionCooldown-- <= 0) {
            corruptionCooldown = 2000; // Каждые 100 секунд
            corruptChunks(world, player);
        }

        // Обновление поведения жителей деревни
        if (villagerUpdateCooldown-- <= 0) {
            villagerUpdateCooldown = 1000; // Каждые 50 секунд
            updateVillagers(world, player);
        }
    }

    /**
     * Measures the angle between the unit direction from the player's eye point to the block
     * centre and the vector from func_70040_Z. The result is true when that angle is under 1.047
     * radians, about 60 degrees, at any distance and with no check for blocks in between. A centre
     * within 0.1 of the eye counts as seen, which also avoids dividing by a near-zero distance.
     */
    private boolean isPlayerLookingAt(EntityPlayer player, BlockPos pos) {
        double dx = pos.func_177958_n() + 0.5 - player.field_70165_t;
        double dy = pos.func_177956_o() + 0.5 - (player.field_70163_u + player.func_70047_e());
        double dz = pos.func_177952_p() + 0.5 - player.field_70161_v;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (dist < 0.1) return true;
        double dot = (dx / dist) * player.func_70040_Z().field_72450_a + (dy / dist) * player.func_70040_Z().field_72448_b + (dz / dist) * player.func_70040_Z().field_72449_c;
        double angle = Math.acos(dot);
        return angle < 1.047;
    }

    private void updatePeacefulMobsAggression(World world, EntityPlayer player) {
        // Times 13000 to 23999 within each 24000 cycle count as night; for example, 37000 gives
        // 13000, which is night.
        boolean isNight = world.func_72820_D() % 24000 >= 13000;
        // Only mobs inside this area are switched. A mob that leaves keeps its current state until
        // it is found inside the area at a time of the other kind.
        AxisAlignedBB area = player.func_174813_aQ().func_186662_g(64.0D);
        peacefulTasks.keySet().removeIf(e -> !e.field_70170_p.field_72996_f.contains(e));
        peacefulTargetTasks.keySet().removeIf(e -> !e.field_70170_p.field_72996_f.contains(e));

        for (Class<? extends Entity> clazz : PEACEFUL_CLASSES) {
            // Runs one query per class in PEACEFUL_CLASSES. Results that are not EntityCreature
            // are skipped because makeAggressive and its attack tasks take an EntityCreature.
            List<? extends Entity> mobs = world.func_72872_a(clazz, area);
            for (Entity e : mobs) {
                if (!(e instanceof EntityCreature)) continue;
                EntityCreature mob = (EntityCreature) e;

                boolean shouldBeAggro = isNight; // Ночью - агрессивен, днем - мирный
                boolean isAggroNow = transformedMobs.getOrDefault(mob, false);

                // Only a change of state acts, so a mob is stripped once per night and restored
                // once per day rather than every 20 ticks.
                if (shouldBeAggro && !isAggroNow) {
                    makeAggressive(mob);
                    transformedMobs.put(mob, true);
                } else if (!shouldBeAggro && isAggroNow) {
                    makePeacefulAgain(mob);
                    transformedMobs.put(mob, false);
                }
            }
        }
    }

    /**
     * Clears both field_75782_a lists entirely, so every earlier behavior is set aside (kept for
     * makePeacefulAgain) before the three tasks are added.
     */
    private void makeAggressive(EntityCreature mob) {
        // The lists are copied first, because saving the live lists would leave them empty after
        // the clear below.
        peacefulTasks.put(mob, new ArrayList<>(mob.field_70714_bg.field_75782_a));
        peacefulTargetTasks.put(mob, new ArrayList<>(mob.field_70715_bh.field_75782_a));
        // Удаляем все задачи
        mob.field_70714_bg.field_75782_a.clear();
        mob.field_70715_bh.field_75782_a.clear();
        // Добавляем задачу атаки ближайшего игрока
        mob.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<>(mob, EntityPlayer.class, true));
        mob.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(mob, 1.0, true));
        mob.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(mob, EntityPlayer.class, 16F));
    }

    /**
     * Drops the three attack tasks and gives back the ones makeAggressive set aside.
     */
    private void makePeacefulAgain(EntityCreature mob) {
        mob.field_70714_bg.field_75782_a.clear();
        mob.field_70715_bh.field_75782_a.clear();
        // Removing the saved lists here pairs each restore with the save made by makeAggressive.
        mob.field_70714_bg.field_75782_a.addAll(peacefulTasks.remove(mob));
        mob.field_70715_bh.field_75782_a.addAll(peacefulTargetTasks.remove(mob));
    }

    /**
     * Scans a 129x129 square of columns, radius 64, from y=60 down to y=2, which is about 980000
     * block reads per run. A run of air starts counting at its first air block; when it meets a
     * non-air block at y, it has counted exactly the air cells y+1 to y+pitDepth. Runs of two or
     * more are queued, so open air above ground lower than 60 also counts, while a run that
     * reaches y=2 is never queued. For example, air at 60, 59 and 58 over stone at 57 gives
     * pitDepth 3 and fills 58 to 60.
     */
    private void fillPitsWithStone(World world, EntityPlayer player, int radius) {
        BlockPos center = player.func_180425_c();
        int minX = center.func_177958_n() - radius;
        int maxX = center.func_177958_n() + radius;
        int minZ = center.func_177952_p() - radius;
        int maxZ = center.func_177952_p() + radius;
        int minY = 2;
        int maxY = 60;

        List<BlockPos> toFill = new ArrayList<>();
        for (int x = minX; x <= maxX; x++) {
            for (int z = minZ; z <= maxZ; z++) {
                boolean inPit = false;
                int pitDepth = 0;
                for (int y = maxY; y >= minY; y--) {
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState state = world.func_180495_p(pos);
                    if (state.func_177230_c() == Blocks.field_150350_a && !inPit) {
                        inPit = true;
                        pitDepth = 0;
                    } else if (inPit && state.func_177230_c() != Blocks.field_150350_a) {
                        if (pitDepth > 1) {
                            for (int fillY = y + 1; fillY <= y + pitDepth; fillY++) {
                                BlockPos fillPos = new BlockPos(x, fillY, z);
                                if (world.func_180495_p(fillPos).func_177230_c() == Blocks.field_150350_a) {
                                    toFill.add(fillPos);
                                }
                            }
                        }
                        inPit = false;
                        pitDepth = 0;
                    }
                    // Counting after the checks lets the first air block count itself: it is set
                    // to 0 above and becomes 1 here.
                    if (inPit) pitDepth++;
                }
            }
        }

        boolean playerLooking = false;
        for (BlockPos pos : toFill) {
            if (isPlayerLookingAt(player, pos)) {
                playerLooking = true;
                break;
            }
        }

        // All or nothing: a single queued block inside the view cone skips the whole batch until
        // the next run.
        if (!playerLooking) {
            for (BlockPos pos : toFill) {
                world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
            }
        }
    }

    private void generateTunnelNearPlayer(World world, EntityPlayer player) {
        Random rand = world.field_73012_v;
        int radius = 20;
        BlockPos playerPos = player.func_180425_c();
        // nextInt(40) minus 20 gives offsets from -20 to 19 on x and z, and y starts between 20
        // and 49.
        int x = playerPos.func_177958_n() + rand.nextInt(radius * 2) - radius;
        int z = playerPos.func_177952_p() + rand.nextInt(radius * 2) - radius;
        int y = 20 + rand.nextInt(30);

        BlockPos start = new BlockPos(x, y, z);
        // Steps down through air until it reaches a non-air block or y=5, so the tunnel starts at
        // solid ground or at y=5.
        while (y > 5 && world.func_180495_p(start).func_177230_c() == Blocks.field_150350_a) {
            y--;
            start = new BlockPos(x, y, z);
        }

        // Takes 10 to 29 steps. Each step clears the 3x3x3 cube around current minus its 8
        // corners, where the offsets sum to 3, for 19 blocks. Blocks in view and the two block
        // types checked below are skipped one by one.
        int length = 10 + rand.nextInt(20);
        BlockPos current = start;
        for (int i = 0; i < length; i++) {
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        if (Math.abs(dx) + Math.abs(dy) + Math.abs(dz) <= 2) {
                            BlockPos p = current.func_177982_a(dx, dy, dz);
                            if (!isPlayerLookingAt(player, p)) {
                                IBlockState state = world.func_180495_p(p);
                                if (state.func_177230_c() != Blocks.field_150357_h && state.func_177230_c() != Blocks.field_150343_Z) {
                                    world.func_175698_g(p);
                                }
                            }
                        }
                    }
                }
            }
            // A random walk of -1, 0 or +1 on each axis. y is then held to 5..60, so carving
            // reaches from 4 to 61.
            current = current.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
            if (current.func_177956_o() < 5) current = new BlockPos(current.func_177958_n(), 5, current.func_177952_p());
            if (current.func_177956_o() > 60) current = new BlockPos(current.func_177958_n(), 60, current.func_177952_p());
        }
    }

    private void corruptChunks(World world, EntityPlayer player) {
        Random rand = world.field_73012_v;
        int radius = 10; // 10 чанков
        // Covers 21x21 = 441 chunks around the player's chunk. At 5% each, about 22 are picked per
        // run, and each gets 10 random removal attempts.
        ChunkPos center = new ChunkPos(player.func_180425_c());
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                if (rand.nextInt(100) < 5) { // 5% шанс порчи каждого чанка
                    Chunk chunk = world.func_72964_e(center.field_77276_a + dx, center.field_77275_b + dz);
                    if (chunk != null) {
                        // Случайно разрушим несколько блоков в чанке
                        for (int i = 0; i < 10; i++) {
                            // Chunk coordinates times 16 give the chunk's lowest block x and z,
                            // and adding 0..15 picks a column inside it. y runs from 0 to one less
                            // than func_72940_L().
                            int x = chunk.field_76635_g * 16 + rand.nextInt(16);
                            int z = chunk.field_76647_h * 16 + rand.nextInt(16);
                            int y = rand.nextInt(world.func_72940_L());
                            BlockPos pos = new BlockPos(x, y, z);
                            if (!isPlayerLookingAt(player, pos)) {
                                IBlockState state = world.func_180495_p(pos);
                                if (state.func_177230_c() != Blocks.field_150357_h && state.func_177230_c() != Blocks.field_150343_Z) {
                                    world.func_175698_g(pos);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every villager in the 64.0 area loses both task lists, including the tasks MobAIHandler
     * added, and gets only an EntityAIWatchClosest at priority 0 with 32. func_75499_g is then
     * called on its func_70661_as(). Unlike makeAggressive, nothing saves the old lists.
     */
    private void updateVillagers(World world, EntityPlayer player) {
        AxisAlignedBB area = player.func_174813_aQ().func_186662_g(64.0D);
        List<EntityVillager> villagers = world.func_72872_a(EntityVillager.class, area);
        for (EntityVillager villager : villagers) {
            villager.field_70714_bg.field_75782_a.clear();
            villager.field_70715_bh.field_75782_a.clear();
            villager.field_70714_bg.func_75776_a(0, new EntityAIWatchClosest(villager, EntityPlayer.class, 32F));
            villager.func_70661_as().func_75499_g();
        }
    }

    /**
     * Attack task that makeAggressive adds at priority 2 with speed 1.0. func_75250_a starts it
     * only when func_72890_a with 3.0 returns a player whose func_70068_e value is under 9. Each
     * func_75246_d call re-queries, moves toward that player and strikes when the value is under
     * 4. delay starts at 0, so the first strike is immediate; after that a strike comes on every
     * 21st call made while close, since delay counts down from 20 only on those calls.
     */
    public static class EntityAIAttackOnCollide extends EntityAIBase {
        private final EntityCreature attacker;
        private final double speed;
        private final boolean longMemory;
        private int delay;

        public EntityAIAttackOnCollide(EntityCreature attacker, double speed, boolean longMemory) {
            this.attacker = attacker;
            this.speed = speed;
            this.longMemory = longMemory;
            this.func_75248_a(3); // Используем MUTEX_MOVE | MUTEX_LOOK
        }

        @Override
        public boolean func_75250_a() {
            EntityPlayer player = attacker.field_70170_p.func_72890_a(attacker, 3.0D);
            return player != null && attacker.func_70068_e(player) < 9.0D; // Расстояние < 3 блоков
        }

        @Override
        public void func_75246_d() {
            EntityPlayer player = attacker.field_70170_p.func_72890_a(attacker, 3.0D);
            if (player != null) attacker.func_70661_as().func_75497_a(player, speed);
            if (player != null && attacker.func_70068_e(player) < 4.0D) { // Расстояние < 2 блока
                if (delay-- <= 0) {
                    delay = 20; // Кулдаун 1 сек
                    // Animals with no attack of their own (cows, pigs, sheep, chickens, horses) hit for 2.
                    if (!attacker.func_70652_k(player)) player.func_70097_a(DamageSource.func_76358_a(attacker), 2.0F);
                }
            }
        }
    }
}
