package com.example.fogman.handler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Now and then, 1 in 6000 server ticks of a player, the item in hand slips and drops.
 */
public class RandomItemDropHandler {

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        EntityPlayer player = event.player;
        if (player.field_70170_p.field_72995_K) return;

        if (player.field_70170_p.field_73012_v.nextInt(6000) == 0 && !player.func_184614_ca().func_190926_b()) {
            player.func_71040_bB(true);
        }
    }
}
