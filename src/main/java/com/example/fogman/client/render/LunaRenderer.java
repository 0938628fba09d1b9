/*
 * On each world-last render event it hands the fogman moon texture location to the texture
 * manager's func_110577_a, but only once and only when field_71441_e is non-null; nothing is
 * drawn.
 */
package com.example.fogman.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class LunaRenderer {
    private static final ResourceLocation HORROR_MOON = new ResourceLocation("fogman", "textures/environment/moon_phases.png");
    /**
     * Per-instance flag, set on the first frame that has a world, so every later frame skips the
     * call.
     */
    private boolean textureLoaded = false;
    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null) return;
        if (!textureLoaded) {
            mc.func_110434_K().func_110577_a(HORROR_MOON);
            textureLoaded = true;
        }
    }
}
