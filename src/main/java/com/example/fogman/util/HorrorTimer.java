/*
 * Drives a set of timed world effects for every player in dimension 0. When a qualifying player
 * joins, a five-minute delay on a shared single-thread executor switches on five boolean flags.
 * From then on, onServerTick advances a counter per effect and periodically fills, lifts, places
 * lava and replaces blocks. A repeating executor task runs the erase pass every five minutes. The
 * flags, counters and lava map are instance state shared by all players, and no path here switches
 * a flag back off.
 */
package com.example.fogman.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class HorrorTimer {
    /**
     * A single shared thread that runs both the join delay and the repeating erase. Both hand
     * their world work to the server through func_152344_a instead of running it on this thread.
     */
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    // -------------------- Заполнение мира --------------------
    private boolean worldFillingActive = false;
    /**
     * Counts server ticks since the last fill pass, and only advances while worldFillingActive is
     * true.
     */
    private int fillTickCounter = 0;

    private static final int FILL_TICKS_DELAY = 4;
    private static final int FILL_RADIUS = 4; // радиус вокруг игрока
    /**
     * Equal to FILL_RADIUS, so only the corners of the 9 by 9 square are filled. Offset (4,1)
     * gives 16+1=17 > 16 and is filled, while (3,2) gives 13 and is skipped.
     */
    private static final int FILL_EXCLUDE_RADIUS = 4; // зона исключения вокруг игрока
    private static final int MAX_FILL_Y = 70; // максимальная высота заполнения

    // -------------------- Периодическое стирание --------------------
    private boolean eraseActive = false;
    /**
     * Prevents a second repeating erase task when another player later joins with a zero tick
     * count.
     */
    private boolean periodicEraseScheduled = false;
    private static final int ERASE_START_RADIUS = 64;
    private static final int ERASE_MAX_RADIUS = 64;
    private static final int ERASE_EXCLUDE_RADIUS = 64;
    /**
     * Starts at ERASE_MAX_RADIUS, so the growth branch in schedulePeriodicErase never runs and
     * every erase uses 64.
     */
    private int currentEraseRadius = ERASE_START_RADIUS;

    // -------------------- Поднятие блоков --------------------
    private boolean liftActive = false;
    private int liftTickCounter = 0;
    private static final int LIFT_TICKS_DELAY = 20; // каждую секунду
    private static final int LIFT_RADIUS_START = 16;
    private static final int LIFT_RADIUS_END = 32;             // радиус поднятия блоков
    private static final int LIFT_BLOCKS_PER_TICK = 10;
    private static final int LIFT_MAX_HEIGHT = 30;        // высота, на которую поднимаем

    // -------------------- Лава --------------------
    private boolean lavaActive = false;
    private int lavaTickCounter = 0;
    private static final int LAVA_TICKS_DELAY = 1000;
    private static final int LAVA_HEIGHT_ABOVE = 4; // выше игрока
    private static final int LAVA_LIFETIME_TICKS = 200; // держится 10 секунд
    /**
     * Holds the last lava position placed above each player, so the previous block can be cleared
     * before a new one goes in.
     */
    private final Map<EntityPlayer, BlockPos> playerLavaPositions = new HashMap<>();

    // -------------------- Каменная чума --------------------
    private boolean stonePlagueActive = false;
    private int stonePlagueTickCounter = 0;
    private static final int STONE_PLAGUE_TICKS_DELAY = 40;
    private static final int STONE_PLAGUE_RADIUS = 12;
    private static final int STONE_PLAGUE_MAX_Y = 70;
    private static final int STONE_PLAGUE_MIN_Y = 0;
    /**
     * Random positions tried per player per pass. A try that lands on an excluded block is not
     * retried.
     */
    private static final int STONE_PLAGUE_BLOCKS_PER_TICK = 8;


    // -------------------- Подписка на вход игрока --------------------
    @SubscribeEvent
    public void onPlayerJoin(EntityJoinWorldEvent event) {
        // The timers are armed only when the world's field_72995_K is false.
        if (event.getWorld().field_72995_K) return;
        if (!(event.getEntity() instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.getEntity();

        // Only entities whose field_70173_aa is still 0 start the countdown. For any other value
        // nothing is scheduled.
        if (player.field_70173_aa == 0) {
            // After 5 minutes on the executor thread, the flag changes go to the player's server
            // through func_152344_a. Every qualifying join schedules its own delay. Setting the
            // flags again changes nothing, and the erase task starts at most once.
            executor.schedule(() -> {
                player.func_184102_h().func_152344_a(() -> {
                    worldFillingActive = true;
                    eraseActive = true;
                    liftActive = true;
                    lavaActive = true;
                    stonePlagueActive = true; // запускаем каменную чуму

                    if (!periodicEraseScheduled) {
                        periodicEraseScheduled = true;
                        schedulePeriodicErase(player.func_184102_h());
                    }
                });
            }, 5, TimeUnit.MINUTES);
        }
    }

    // -------------------- Тик сервера --------------------
    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // The effects run once per tick, in the END phase only.
        if (event.phase != TickEvent.Phase.END) return;
        // eraseActive is not checked here, because the executor drives erasing rather than ticks.
        if (!worldFillingActive && !liftActive && !lavaActive && !stonePlagueActive) return;

        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        if (server == null) return;

        // Заполнение мира
        if (worldFillingActive) {
            fillTickCounter++;
            // The fill runs every 4th tick, the lift every 20th, the plague every 40th and the
            // lava every 1000th.
            if (fillTickCounter >= FILL_TICKS_DELAY) {
                fillTickCounter = 0;
                fillWorldAroundPlayers(server);
            }
        }

        // Поднятие блоков
        if (liftActive) {
            liftTickCounter++;
            if (liftTickCounter >= LIFT_TICKS_DELAY) {
                liftTickCounter = 0;
                liftBlocksAroundPlayers(server);
            }
        }

        // Лава
        if (lavaActive) {
            lavaTickCounter++;
            if (lavaTickCounter >= LAVA_TICKS_DELAY) {
                lavaTickCounter = 0;
                placeLavaOverPlayers(server);
            }
        }

        // Каменная чума
        if (stonePlagueActive) {
            stonePlagueTickCounter++;
            if (stonePlagueTickCounter >= STONE_PLAGUE_TICKS_DELAY) {
                stonePlagueTickCounter = 0;
                spreadStonePlague(server);
            }
        }
    }

    // -------------------- Планирование периодического стирания --------------------
    private void schedulePeriodicErase(MinecraftServer server) {
        // The first run comes 5 minutes after scheduling and then every 5 minutes after that, so
        // the first erase lands 10 minutes after the join that armed it.
        executor.scheduleAtFixedRate(() -> {
            server.func_152344_a(() -> {
                if (!eraseActive) return;

                // Grows the radius by 5 and clamps it at the maximum. With both constants at 64,
                // the radius stays at 64.
                if (currentEraseRadius < ERASE_MAX_RADIUS) {
                    currentEraseRadius += 5;
                    if (currentEraseRadius > ERASE_MAX_RADIUS) currentEraseRadius = ERASE_MAX_RADIUS;
                }

                eraseWorldWithRadius(server, currentEraseRadius);
            });
        }, 5, 5, TimeUnit.MINUTES);
    }

    // -------------------- Стирание мира --------------------
    private void eraseWorldWithRadius(MinecraftServer server, int radius) {
        // Scans a square of side 2*radius+1 around each player from y 1 to 255 and skips columns
        // within ERASE_EXCLUDE_RADIUS. With both values at 64, only the square's corners are
        // touched: offset (64,10) gives 4196 > 4096.
        for (EntityPlayer player : server.func_184103_al().func_181057_v()) {
            World world = player.field_70170_p;
            if (world.field_73011_w.getDimension() != 0) continue;

            BlockPos center = player.func_180425_c();
            int cx = center.func_177958_n();
            int cz = center.func_177952_p();

            for (int x = cx - radius; x <= cx + radius; x++) {
                for (int z = cz - radius; z <= cz + radius; z++) {
                    double dx = x - cx;
                    double dz = z - cz;
                    if (dx * dx + dz * dz <= ERASE_EXCLUDE_RADIUS * ERASE_EXCLUDE_RADIUS) continue;

                    for (int y = 1; y <= 255; y++) {
                        BlockPos pos = new BlockPos(x, y, z);
                        // Every block other than field_150350_a and field_150357_h becomes
                        // field_150350_a's default state. The loop never visits y 0.
                        if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a &&
                                world.func_180495_p(pos).func_177230_c() != Blocks.field_150357_h) {
                            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                        }
                    }
                }
            }
        }
    }

    // -------------------- Заполнение мира --------------------
    private void fillWorldAroundPlayers(MinecraftServer server) {
        for (EntityPlayer player : server.func_184103_al().func_181057_v()) {
            World world = player.field_70170_p;
            if (world.field_73011_w.getDimension() != 0) continue;

            BlockPos center = player.func_180425_c();
            int cx = center.func_177958_n();
            int cz = center.func_177952_p();

            for (int x = cx - FILL_RADIUS; x <= cx + FILL_RADIUS; x++) {
                for (int z = cz - FILL_RADIUS; z <= cz + FILL_RADIUS; z++) {
                    // Every field_150350_a cell from y 0 to MAX_FILL_Y in a qualifying column
                    // becomes field_150348_b. The exclusion test runs after the block test, so it
                    // repeats for each y but gives the same answer for the whole column.
                    for (int y = 0; y <= MAX_FILL_Y; y++) {
                        BlockPos pos = new BlockPos(x, y, z);
                        if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) continue;

                        double dx = x - cx;
                        double dz = z - cz;
                        if (dx * dx + dz * dz <= FILL_EXCLUDE_RADIUS * FILL_EXCLUDE_RADIUS) continue;

                        world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
                    }
                }
            }
        }
    }

    // -------------------- ПОДНЯТИЕ БЛОКОВ --------------------
    private void liftBlocksAroundPlayers(MinecraftServer server) {
        for (EntityPlayer player : server.func_184103_al().func_181057_v()) {
            World world = player.field_70170_p;
            if (world.field_73011_w.getDimension() != 0) continue;

            BlockPos center = player.func_180425_c();
            int cx = center.func_177958_n();
            int cz = center.func_177952_p();

            int attempts = 0;
            // Each player gets exactly LIFT_BLOCKS_PER_TICK attempts per pass. Every branch
            // increments attempts, so a failed attempt is not retried.
            while (attempts < LIFT_BLOCKS_PER_TICK) {
                double angle = Math.random() * 2 * Math.PI;
                // Picks a distance in [16, 32) at a random angle. The int casts truncate toward
                // zero, so a cell can land inside 16: radius 16.5 at 45 degrees gives offsets 11
                // and 11, about 15.6 away.
                double radius = LIFT_RADIUS_START + Math.random() * (LIFT_RADIUS_END - LIFT_RADIUS_START);
                int x = cx + (int) (Math.cos(angle) * radius);
                int z = cz + (int) (Math.sin(angle) * radius);

                // Scans down from one below func_72940_L and stops at the first cell for which
                // func_175623_d is false.
                int y = world.func_72940_L() - 1;

                // Найти самую верхнюю НЕ воздушную клетку
                while (y >= 0) {
                    BlockPos pos = new BlockPos(x, y, z);
                    if (!world.func_175623_d(pos)) break;
                    y--;
                }

                // A y of 0 or less means no stopping cell was found above y 0, so the column is
                // skipped.
                if (y <= 0) {
                    attempts++;
                    continue;
                }

                BlockPos sourcePos = new BlockPos(x, y, z);

                // Высота подъёма (случайная)
                int liftHeight = 3 + (int) (Math.random() * (LIFT_MAX_HEIGHT - 3));
                // Example: a source at y 64 with liftHeight 10 gives a target at y 74. liftHeight
                // always falls between 3 and 29.
                BlockPos targetPos = new BlockPos(x, y + liftHeight, z);

                // Цель и клетка над ней должны быть пустыми, и цель — внутри мира
                if (targetPos.func_177956_o() >= world.func_72940_L() || !world.func_175623_d(targetPos) || !world.func_175623_d(targetPos.func_177984_a())) {
                    attempts++;
                    continue;
                }

                // State and tile entity are read before func_175698_g clears the source cell,
                // because they are needed afterwards.
                IBlockState state = world.func_180495_p(sourcePos);
                TileEntity tile = world.func_175625_s(sourcePos);

                // Удаляем блок
                world.func_175698_g(sourcePos);

                // Переносим блок наверх
                world.func_180501_a(targetPos, state, 2);

                // Переносим tile entity (если есть)
                if (tile != null) {
                    // The same tile entity object is re-pointed at the target with func_174878_a
                    // and then attached there with func_175690_a.
                    tile.func_174878_a(targetPos);
                    world.func_175690_a(targetPos, tile);
                }

                attempts++;
            }
        }
    }

    // -------------------- Лава --------------------
    private void placeLavaOverPlayers(MinecraftServer server) {
        for (EntityPlayer player : server.func_184103_al().func_181057_v()) {
            World world = player.field_70170_p;
            if (world.field_73011_w.getDimension() != 0) continue;

            // The target is LAVA_HEIGHT_ABOVE, which is 4 blocks, straight above the player's
            // position.
            BlockPos pos = player.func_180425_c().func_177981_b(LAVA_HEIGHT_ABOVE);

            // Убираем старую лаву
            BlockPos oldPos = playerLavaPositions.get(player);
            // The old position is cleared only if it still holds field_150353_l. The map entry is
            // dropped either way.
            if (oldPos != null) {
                if (world.func_180495_p(oldPos).func_177230_c() == Blocks.field_150353_l) world.func_175698_g(oldPos);
                playerLavaPositions.remove(player);
            }

            // Проверяем, что вверху 4 блока воздух
            boolean hasSpace = true;
            // All four cells above the player must pass func_175623_d. The fourth of these is pos
            // itself, so the later test on pos repeats that check.
            for (int i = 1; i <= LAVA_HEIGHT_ABOVE; i++) {
                BlockPos checkPos = player.func_180425_c().func_177981_b(i);
                if (!world.func_175623_d(checkPos)) {
                    hasSpace = false;
                    break;
                }
            }

            if (!hasSpace) continue;

            if (world.func_175623_d(pos) && world.func_180495_p(pos).func_177230_c() != Blocks.field_150353_l) {
                world.func_175656_a(pos, Blocks.field_150353_l.func_176223_P());
                // Recorded so that the next pass, 1000 ticks later, can clear the block if it is
                // still there.
                playerLavaPositions.put(player, pos);

                scheduleLavaRemoval(player, pos);
            }
        }
    }

    private void scheduleLavaRemoval(EntityPlayer player, BlockPos pos) {
        // Each placement starts its own thread, which sleeps 10000 ms and then hands the removal
        // to the server through func_152344_a.
        new Thread(() -> {
            try { Thread.sleep(10000); } catch (InterruptedException e) { e.printStackTrace(); }
            player.func_184102_h().func_152344_a(() -> {
                World world = player.field_70170_p;
                // Removes the block and the map entry only if the cell still holds field_150353_l.
                // Otherwise both are left as they are.
                if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150353_l) {
                    world.func_175698_g(pos);
                    playerLavaPositions.remove(player);
                }
            });
        }).start();
    }

    private void spreadStonePlague(MinecraftServer server) {
        for (EntityPlayer player : server.func_184103_al().func_181057_v()) {
            World world = player.field_70170_p;
            if (world.field_73011_w.getDimension() != 0) continue;

            BlockPos center = player.func_180425_c();
            int cx = center.func_177958_n();
            int cz = center.func_177952_p();

            for (int attempts = 0; attempts < STONE_PLAGUE_BLOCKS_PER_TICK; attempts++) {
                // (int)(random*24) gives 0 to 23, so offsets run from -12 to 11 and cx+12 is never
                // picked.
                int x = cx + (int) (Math.random() * STONE_PLAGUE_RADIUS * 2) - STONE_PLAGUE_RADIUS;
                int z = cz + (int) (Math.random() * STONE_PLAGUE_RADIUS * 2) - STONE_PLAGUE_RADIUS;
                // (int)(random*71) gives 0 to 70, so y covers STONE_PLAGUE_MIN_Y through
                // STONE_PLAGUE_MAX_Y inclusive.
                int y = STONE_PLAGUE_MIN_Y + (int) (Math.random() * (STONE_PLAGUE_MAX_Y - STONE_PLAGUE_MIN_Y + 1));

                BlockPos pos = new BlockPos(x, y, z);
                Block block = world.func_180495_p(pos).func_177230_c();
                // Cells holding field_150348_b, field_150350_a or field_150357_h are left alone.
                // Any other block hit becomes field_150348_b's default state.
                if (block == Blocks.field_150348_b || block == Blocks.field_150350_a || block == Blocks.field_150357_h) continue;

                world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
            }
        }
    }
}
