/*
 * Paints the screamer face texture across the whole scaled screen after the game overlay is drawn,
 * on every frame while ScreamerOverlay reports an active countdown. It reads that countdown but
 * never changes it.
 */
package com.example.fogman.client.gui;

import com.example.fogman.client.ScreamerOverlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Draws the face over the whole screen while the screamer's countdown runs.
 */
public class GuiScreamer {
    private static final ResourceLocation FACE = new ResourceLocation("fogman", "textures/gui/screamer.png");

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // Post fires once per overlay element, so filtering on ALL draws the face only once per
        // frame, on top of the rest of the HUD.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL || !ScreamerOverlay.isActive()) return;

        ScaledResolution resolution = event.getResolution();
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(FACE);
        // The texture size equals the drawn size, so the whole image maps once onto the whole
        // screen.
        Gui.func_146110_a(0, 0, 0, 0, width, height, width, height);
    }
}
