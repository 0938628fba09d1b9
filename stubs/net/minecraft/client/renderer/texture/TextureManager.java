/* Stand-in for Minecraft 1.12.2 (host, see README): loaded textures by name, loaded on first bind. */
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, ITextureObject> mapTextureObjects = new HashMap<>();

    public void func_110577_a(ResourceLocation location) {
        if (!mapTextureObjects.containsKey(location)) func_110579_a(location, new SimpleTexture(location));
    }

    /** loadTexture: a texture that fails to load is reported and not kept. */
    public boolean func_110579_a(ResourceLocation location, ITextureObject texture) {
        try {
            texture.func_110551_a();
        } catch (IOException e) {
            System.err.println("Failed to load texture: " + location + " (" + e + ")");
            return false;
        }
        mapTextureObjects.put(location, texture);
        return true;
    }
}
