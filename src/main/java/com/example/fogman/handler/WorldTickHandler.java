/*
 * Server-side world events: a periodic chance to rig the block under each player, and a per-tick
 * routine. That routine spawns observer waves in the configured dimension, tracks the persisted
 * blood-moon flag, and spawns one fog entity per night in dimension 0. A load hook places a
 * trickster at the world spawn point when none exists. The tick routine keeps three pieces of
 * state: an instance timer, a static per-dimension spawned-tonight flag, and a static blood-moon
 * countdown shared by every world and instance.
 */
package com.example.fogman.handler;

import com.example.fogman.config.FogManConfig;
import com.example.fogman.entity.EntityTrickster;
import com.example.fogman.entity.FogManEntity;
import com.example.fogman.entity.stalker.EntityObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockTNT;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class WorldTickHandler {

    /**
     * Keyed by dimension id. Past the dimension-0 check only key 0 is used: it is set true on
     * spawn and false again on the first day tick.
     */
    private static final Map<Integer, Boolean> hasSpawnedThisNight = new HashMap<>();
    private static final int TARGET_DISTANCE = 60;
    private int timer = 0;
    private long lastFakePlayerSpawn = 0;
    private static final int FAKE_PLAYER_SPAWN_INTERVAL = 6000;
    private static final Random RANDOM = new Random();
        private static int ticksUntilBloodMoonCheck = 0;

    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        World world = player.field_70170_p;
        if (world.field_72995_K) return;

        // Раз в 45 секунд (900 тиков)
        if (player.field_70173_aa % 900 != 0) return;

        // 90% шанс
        if (world.field_73012_v.nextDouble() < 0.9) {
            // Reached only when the player's tick counter is a multiple of 900 and the 0.9 roll
            // succeeds. Since one of the three equally likely trap types does nothing, a check
            // changes blocks with chance 0.9 × 2/3 = 0.6.
            BlockPos posBelow = player.func_180425_c().func_177977_b();

            IBlockState state = world.func_180495_p(posBelow);
            // No trap is placed when the block below is either of these two types.
            if (state.func_177230_c() == Blocks.field_150357_h || state.func_177230_c() == Blocks.field_150350_a) return;

            // Типы ловушек
            int trapType = world.field_73012_v.nextInt(3);
            switch (trapType) {
                case 0:
                    // Ничего не делаем
                    break;
                case 1:
                    // TNT под ногами, взрывается при разрушении
                    world.func_175656_a(posBelow, Blocks.field_150335_W.func_176223_P().func_177226_a(BlockTNT.field_176246_a, true));
                    break;
                case 2:
                    // Убираем два слоя 9x9 блоков в 60 блоках над игроком
                    for (int dx = -4; dx <= 4; dx++) {
                        for (int dz = -4; dz <= 4; dz++) {
                            // The offset is 60 up from the block under the feet, so the cleared
                            // layers sit 59 and 60 blocks above foot level: 81 columns × 2 layers
                            // = 162 blocks removed.
                            BlockPos pitPos = posBelow.func_177982_a(dx, 60, dz);
                            world.func_175698_g(pitPos);
                            world.func_175698_g(pitPos.func_177984_a());
                        }
                    }
                    break;
            }
        }
    }
    
    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (event.world.field_72995_K) return;

        // === Спавн EntityObserver раз в 5 секунд в измерении мода ===
        if (event.world.field_73011_w.getDimension() == FogManConfig.dimensionId) {
            // Counts only ticks of the configured dimension and resets after 100. The field is per
            // instance, so every such world reaching here shares it.
            timer++;
            if (timer >= 100) { // 5 секунд
                timer = 0;

                // Only one player is looked up per wave. If none is returned, no observers are
                // attempted.
                EntityPlayer player = event.world.func_184137_a(0, 0, 0, -1, false);
                if (player != null) {
                    int count = 10 + event.world.field_73012_v.nextInt(10); // 10-19 наблюдателей

                    for (int i = 0; i < count; i++) {
                        // Each observer is placed up to 45 blocks away on each horizontal axis and
                        // one block above the player. Spots failing the entity's own spawn check
                        // are skipped, so fewer than the rolled 10–19 may appear.
                        double x = player.field_70165_t + (event.world.field_73012_v.nextDouble() - 0.5) * 90;
                        double z = player.field_70161_v + (event.world.field_73012_v.nextDouble() - 0.5) * 90;
                        double y = player.field_70163_u + 1;

                        EntityObserver observer = new EntityObserver(event.world);
                        observer.func_70107_b(x, y, z);
                        if (observer.canSpawnHere()) {
                            event.world.func_72838_d(observer);
                        }
                    }
                }
            }
        }

        // === Спавн FogManEntity ===
        World world = event.world;
        int dim = world.field_73011_w.getDimension();
        // The observer block does not return early. Any dimension other than 0, including the
        // configured one unless it is 0, stops here.
        if (dim != 0) return; // Только родной мир

        // Время суток: общее время мира растёт дальше 24000
        long worldTime = world.func_72820_D() % 24000;
        // Both ends are inclusive. For example, a total time of 37000 gives 13000, the first night
        // tick.
        boolean isNight = worldTime >= 13000 && worldTime <= 23000;
        // --- BLOOD MOON LOGIC ---
        BloodMoonData data = BloodMoonData.get(world);
        if (!isNight) {
            // The blood moon ends on the first day tick after 23000.
            if (data.isActive && worldTime > 23000) {
                data.isActive = false;
                data.func_76185_a();
            }
            // The flag clears on any day tick, so the next night can spawn again.
            if (hasSpawnedThisNight.getOrDefault(dim, false)) {
                System.out.println("[FogMan] Day started, resetting spawn flag for dimension " + dim);
                hasSpawnedThisNight.put(dim, false);
            }
            return;
        }


        // This can fire only on the single tick where worldTime is exactly 13000. It has a 0.9
        // chance, then sets a 12000 countdown.
        if (!data.isActive && worldTime == 13000 && ticksUntilBloodMoonCheck <= 0) {
            if (RANDOM.nextDouble() < 0.9) {
                data.isActive = true;
                data.func_76185_a();
            }
            // Set whether or not the roll succeeds.
            ticksUntilBloodMoonCheck = 12000;
        } else if (ticksUntilBloodMoonCheck > 0) {
            ticksUntilBloodMoonCheck--;
        }




        // Повторная проверка начала Кровавой Луны в 13000
        if (!data.isActive && worldTime == 13000 && ticksUntilBloodMoonCheck <= 0) {
            if (RANDOM.nextDouble() < 0.9) {
                data.isActive = true;
                data.func_76185_a();
            }
            ticksUntilBloodMoonCheck = 12000;
        } else if (ticksUntilBloodMoonCheck > 0) {
            ticksUntilBloodMoonCheck--;
        }

        // Конец Кровавой Луны на рассвете (23000)
        if (data.isActive && worldTime > 23000) {
            data.isActive = false;
            data.func_76185_a();
        }

        if (hasSpawnedThisNight.getOrDefault(dim, false)) return;

        List<EntityPlayer> players = world.field_73010_i;
        EntityPlayer target = null;

        // Chooses the first player in the world's list who passes both checks, not the nearest
        // one.
        for (EntityPlayer p : players) {
            if (!p.func_184812_l_() && !p.func_175149_v()) {
                target = p;
                break;
            }
        }

        if (target == null) return;

        System.out.println("[FogMan] Night started, spawning mob for " + target.func_70005_c_());

        BlockPos spawnPos = findSpawnPosition(world, target);
        if (spawnPos == null) {
            System.err.println("[FogMan] Could not find spawn position, using fallback!");
            // The fallback is five blocks above the target, with no check that the spot is free.
            spawnPos = target.func_180425_c().func_177981_b(5);
        }

        FogManEntity fogMan = new FogManEntity(world);
        fogMan.func_70107_b(spawnPos.func_177958_n() + 0.5, spawnPos.func_177956_o(), spawnPos.func_177952_p() + 0.5);
        world.func_72838_d(fogMan);
        hasSpawnedThisNight.put(dim, true);

        System.out.println("[FogMan] Spawned at " + spawnPos + ", distance to player: " + (int) fogMan.func_70032_d(target));

        if (dim == FogManConfig.dimensionId) {
        }
    }

    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        if (event.getWorld().field_72995_K) return;

        // Только если сложность не мирная
        if (event.getWorld().func_72912_H().func_176130_y().ordinal() > 0) {
            // Проверяем, есть ли уже Трикстер
            if (event.getWorld().func_175644_a(EntityTrickster.class, entity -> true).isEmpty()) {
                // Спавним его в точке спавна мира
                EntityTrickster trickster = new EntityTrickster(event.getWorld());
                BlockPos spawn = event.getWorld().func_175694_M();
                trickster.func_70107_b(spawn.func_177958_n(), spawn.func_177956_o(), spawn.func_177952_p());
                event.getWorld().func_72838_d(trickster);
            }
        }
    }

    /**
     * Removes every block in the chunk's 16 × 16 columns from y 0 up to the world's height value.
     * A height of 256 means 65,536 removals. Does nothing on the client.
     */
    public void clearChunk(World world, int chunkX, int chunkZ) {
        if (world.field_72995_K) return;
        Chunk chunk = world.func_72964_e(chunkX, chunkZ);
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 0; y < world.func_72800_K(); y++) {
                    BlockPos pos = new BlockPos(chunk.field_76635_g * 16 + x, y, chunk.field_76647_h * 16 + z);
                    world.func_175698_g(pos);
                }
            }
        }
    }

    private BlockPos findSpawnPosition(World world, EntityPlayer player) {
        BlockPos playerPos = player.func_180425_c();
        
        // Makes up to 100 random tries, returns on the first column with a usable spot, and
        // returns null if all fail.
        for (int attempt = 0; attempt < 100; attempt++) {
            double angle = world.field_73012_v.nextDouble() * 2 * Math.PI;
            // Distance is 55 to 65 blocks. The int cast truncates toward zero; for example, angle
            // 0 and distance 60 gives x + 60, z + 0.
            int distance = TARGET_DISTANCE + world.field_73012_v.nextInt(11) - 5;
            
            int x = playerPos.func_177958_n() + (int) (Math.cos(angle) * distance);
            int z = playerPos.func_177952_p() + (int) (Math.sin(angle) * distance);
            
            BlockPos top = world.func_175672_r(new BlockPos(x, 0, z));
            // Only spawn on the surface
            if (top.func_177956_o() > 0 && world.func_180495_p(top).func_185913_b() && world.func_175623_d(top.func_177984_a())) {
                return top.func_177984_a();
            }
            // If the reported top fails, the same column is scanned from 255 down to 1 with the
            // same test.
            for (int y = 255; y > 0; y--) {
                BlockPos pos = new BlockPos(x, y, z);
                if (world.func_180495_p(pos).func_185913_b() && world.func_175623_d(pos.func_177984_a())) {
                    return pos.func_177984_a();
                }
            }
        }
        
        return null;
    }
}
