/*
 * Draws EntityTrickster with the player-shaped ModelTrickster, a shadow size of 0.5 and one fixed
 * fogman texture, so every trickster looks the same whatever its SKIN value.
 */
package com.example.fogman.client.render;

import com.example.fogman.client.model.ModelTrickster;
import com.example.fogman.entity.EntityTrickster;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderTrickster extends RenderLiving<EntityTrickster> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("fogman", "textures/entity/fogman.png");

    public RenderTrickster(RenderManager renderManager) {
        super(renderManager, new ModelTrickster(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityTrickster entity) {
        return TEXTURE;
    }
}
