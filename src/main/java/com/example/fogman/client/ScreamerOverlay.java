package com.example.fogman.client;

import net.minecraft.client.Minecraft;
import net.minecraft.init.SoundEvents;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * The screamer's countdown: started by the packet with a scream, it runs for about two seconds of
 * client ticks. GuiScreamer draws the face while it runs.
 */
public class ScreamerOverlay {
    private static final int DURATION_TICKS = 40;
    private static int ticksLeft = 0;

    public static void start() {
        ticksLeft = DURATION_TICKS;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g != null) {
            mc.field_71439_g.func_184185_a(SoundEvents.field_189105_bM, 1.0F, 1.0F);
        }
    }

    public static boolean isActive() {
        return ticksLeft > 0;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END && ticksLeft > 0) {
            ticksLeft--;
        }
    }
}
