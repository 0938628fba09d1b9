package com.example.fogman.handler;

import com.example.fogman.config.FogManConfig;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * A player going from the overworld through a nether portal ends up in the plank world instead,
 * unless the configured id is one FogMan refuses.
 */
public class PortalTracker {

    @SubscribeEvent
    public void onTravelToDimension(EntityTravelToDimensionEvent event) {
        Entity entity = event.getEntity();
        if (!(entity instanceof EntityPlayerMP) || entity.field_71093_bK != 0 || event.getDimension() != -1) return;
        // FogMan registers no plank world for 0, -1 or 1: the portal then leads to the nether.
        if (FogManConfig.dimensionId == 0 || FogManConfig.dimensionId == -1 || FogManConfig.dimensionId == 1) return;

        event.setCanceled(true);
        entity.func_184204_a(FogManConfig.dimensionId);
    }
}
