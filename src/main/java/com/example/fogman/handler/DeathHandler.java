/*
 * When a server player dies, sends a PacketScreamer through CommonProxy.NETWORK to that player
 * alone. On that client, PacketScreamerHandler then starts the screamer countdown.
 */
package com.example.fogman.handler;

import com.example.fogman.network.PacketScreamer;
import com.example.fogman.proxy.CommonProxy;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * A player who dies on the server is sent the screamer.
 */
public class DeathHandler {

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayerMP)) return;
        EntityPlayerMP player = (EntityPlayerMP) event.getEntityLiving();
        // Only server worlds send the packet, so each death is signalled once.
        if (player.field_70170_p.field_72995_K) return;

        CommonProxy.NETWORK.sendTo(new PacketScreamer(), player);
    }
}
