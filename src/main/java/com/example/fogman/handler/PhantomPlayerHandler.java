/*
 * Counts END-phase ticks of server worlds in dimension 0. Once 6000 have passed and a player
 * exists, it places one EntityPhantomPlayer on top of the ground 8 to 15 blocks from that player
 * in a random direction, then restarts the count.
 */
package com.example.fogman.handler;

import com.example.fogman.entity.EntityPhantomPlayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Every 6000 overworld ticks a phantom player appears on the ground 8 to 15 blocks from a player.
 */
public class PhantomPlayerHandler {
    private static final int SPAWN_INTERVAL = 6000;
    /**
     * One counter per handler instance, advanced only by dimension 0 ticks.
     */
    private int ticks = 0;

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        World world = event.world;
        if (world.field_72995_K || world.field_73011_w.getDimension() != 0) return;
        // The count is not reset while no player is found, so a spawn follows on the first tick
        // that a player exists.
        if (++ticks < SPAWN_INTERVAL) return;

        // Picks the player closest to the origin, with no range limit (-1).
        EntityPlayer player = world.func_184137_a(0, 0, 0, -1, false);
        if (player == null) return;
        ticks = 0;

        double angle = world.field_73012_v.nextDouble() * 2 * Math.PI;
        int distance = 8 + world.field_73012_v.nextInt(8);
        // Example: angle 0 and distance 10 give offset (10, 0, 0). The int casts truncate, so
        // diagonal offsets can land a block short. The position is then lifted to the top of its
        // column.
        BlockPos pos = world.func_175672_r(player.func_180425_c().func_177982_a((int) (Math.cos(angle) * distance), 0, (int) (Math.sin(angle) * distance)));

        EntityPhantomPlayer phantom = new EntityPhantomPlayer(world);
        phantom.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
        world.func_72838_d(phantom);
        System.out.println("[FogMan] Phantom player appeared at " + pos);
    }
}
