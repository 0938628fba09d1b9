/*
 * On the first client tick where field_71441_e is non-null, it makes the vanilla moon phases
 * location map to the fogman texture object. It does this by writing into the texture manager's
 * private mapTextureObjects map through reflection. The fogman texture is loaded first so that its
 * object is present in the map to copy.
 */
package com.example.fogman.client.render;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MoonTextureReplacer {
    private static final ResourceLocation HORROR_MOON = new ResourceLocation("fogman", "textures/environment/moon_phases.png");
    /**
     * Set after the attempt whether it succeeded or not, because replaceMoonTexture catches every
     * exception; the swap is therefore tried only once per instance.
     */
    private boolean replaced = false;

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (replaced) return;
        if (Minecraft.func_71410_x().field_71441_e == null) return;

        replaceMoonTexture();
        replaced = true;
    }

    private void replaceMoonTexture() {
        // Получаем приватное поле mapTextureObjects через reflection
        Field mapTexturesField;
        try {
            TextureManager textureManager = Minecraft.func_71410_x().func_110434_K();
            // The field is looked up by the name mapTextureObjects; if no field of that name
            // exists, the exception lands in the catch and the map stays untouched.
            mapTexturesField = TextureManager.class.getDeclaredField("mapTextureObjects");
            mapTexturesField.setAccessible(true);
            Map<ResourceLocation, Object> map = (Map<ResourceLocation, Object>) mapTexturesField.get(textureManager);

            ResourceLocation originalMoon = new ResourceLocation("minecraft", "textures/environment/moon_phases.png");

            // Загружаем текстуру horrorMoon
            textureManager.func_110577_a(HORROR_MOON);
            // A non-null object is stored under the vanilla key, so both locations then share one
            // texture object.
            Object ourTexture = map.get(HORROR_MOON);
            if (ourTexture != null) {
                // Меняем текстуру в мапе на нашу
                map.put(originalMoon, ourTexture);
            } else {
                // Если по какой-то причине наша текстура не загружена, можно загрузить её вручную:
                textureManager.func_110579_a(HORROR_MOON, null);
                // Second lookup after func_110579_a; if it is still null, the vanilla entry is
                // left as it was.
                ourTexture = map.get(HORROR_MOON);
                if (ourTexture != null) {
                    map.put(originalMoon, ourTexture);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
