/*
 * While active, fills air around each player in dimension 0 with the default state of
 * field_150348_b. onServerTick counts END-phase ticks, and every 20th one runs fillWorld.
 * fillWorld scans a 33 by 33 square of columns centred on the player, from y 0 to 60, and fills
 * each air block outside a horizontal radius of 3. Nothing runs unless the instance is registered
 * for events and setActive(true) is called.
 */
package com.example.fogman.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class WorldFiller {

    /**
     * Turning this off keeps counter, so after re-enabling, the first fill can come in under 20
     * ticks.
     */
    private boolean active = false;
    private int counter = 0;
    private static final int DELAY_TICKS = 20;
    private static final int RADIUS = 16;
    private static final int EXCLUDE = 3;
    private static final int MAX_Y = 60;

    public void setActive(boolean active) {
        this.active = active;
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!active) return;

        counter++;
        if (counter >= DELAY_TICKS) {
            counter = 0;
            fillWorld();
        }
    }

    private void fillWorld() {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        if (server == null) return;

        for (EntityPlayer player : server.func_184103_al().func_181057_v()) {
            World world = player.field_70170_p;
            if (world.field_73011_w.getDimension() != 0) continue;  // только overworld

            BlockPos center = player.func_180425_c();
            int cx = center.func_177958_n();
            int cz = center.func_177952_p();

            // With 33 values per axis and 61 layers, each run makes 66,429 block reads per player.
            for (int x = cx - RADIUS; x <= cx + RADIUS; x++) {
                for (int z = cz - RADIUS; z <= cz + RADIUS; z++) {
                    for (int y = 0; y <= MAX_Y; y++) {
                        BlockPos pos = new BlockPos(x, y, z);
                        if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a) { // air
                            double dx = x - cx;
                            double dz = z - cz;
                            // Only horizontal distance counts, so the open core spans y 0 to 60 at
                            // any player height. For example, dx=3, dz=0 gives 9 and stays air,
                            // while dx=2, dz=3 gives 13 and is filled.
                            if (dx * dx + dz * dz > EXCLUDE * EXCLUDE) {
                                world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
                            }
                        }
                    }
                }
            }
        }
    }
}
