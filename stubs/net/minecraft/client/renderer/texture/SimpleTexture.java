/* Stand-in for Minecraft 1.12.2 (host, see README): a texture read from assets/<ns>/<path> (decoded, not uploaded). */
package net.minecraft.client.renderer.texture;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class SimpleTexture implements ITextureObject {
    private final ResourceLocation location;

    public SimpleTexture(ResourceLocation location) { this.location = location; }

    @Override
    public void func_110551_a() throws IOException {
        // Reads the classpath directly; Minecraft's SimpleTexture loads through the resource
        // manager, honouring resource packs.
        try (InputStream in = SimpleTexture.class.getResourceAsStream("/assets/" + location.func_110624_b() + "/" + location.func_110623_a())) {
            if (in == null) throw new FileNotFoundException(location.toString());
            if (ImageIO.read(in) == null) throw new IOException("not an image: " + location);
        }
    }
}
