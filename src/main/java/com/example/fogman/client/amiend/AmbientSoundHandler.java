/*
 * Plays the cave ambience sound at the client player's position on a random chance, only in the
 * night part of the day cycle. One check runs per client tick, after that tick's END phase.
 */
package com.example.fogman.client.amiend;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * At night (13000..23000 of the day) the cave ambience plays at the player, 1 in 1200 client ticks.
 */
public class AmbientSoundHandler {

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase counts, so the 1-in-1200 roll happens once per tick rather than
        // twice.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        World world = mc.field_71441_e;
        EntityPlayer player = mc.field_71439_g;
        if (world == null || player == null) return;

        // Example: world time 39000 gives 39000 % 24000 = 15000, inside the night window, while
        // 1000 is day and returns before any roll.
        long time = world.func_72820_D() % 24000;
        if (time < 13000 || time > 23000) return;

        if (world.field_73012_v.nextInt(1200) == 0) {
            world.func_184148_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187674_a, SoundCategory.AMBIENT, 1.0f, 1.0f);
        }
    }
}
