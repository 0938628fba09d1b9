/*
 * Draws FogManEntity with the player model, a 0.5 shadow and one fixed fogman texture. Every
 * instance gets the same texture, whatever its state.
 */
package com.example.fogman.client.render;

import com.example.fogman.entity.FogManEntity;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderFogMan extends RenderLiving<FogManEntity> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("fogman", "textures/entity/fogman.png");

    public RenderFogMan(RenderManager renderManager) {
        // ModelPlayer gets no size offset and regular rather than slim arms.
        super(renderManager, new ModelPlayer(0.0F, false), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(FogManEntity entity) {
        return TEXTURE;
    }
}
