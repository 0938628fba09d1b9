/* Stand-in for Minecraft 1.12.2 (host, see README): the renderers by entity class, made from Forge's registered factories. */
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<>();
    public final TextureManager field_78724_e;

    public RenderManager(TextureManager textureManager) {
        this.field_78724_e = textureManager;
        RenderingRegistry.loadEntityRenderers(this, field_78729_o);
    }

    /** renderEntity: the entity's renderer draws it. */
    @SuppressWarnings("unchecked")
    public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debug) {
        Render<Entity> render = (Render<Entity>) field_78729_o.get(entity.getClass());
        if (render != null) render.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }
}
