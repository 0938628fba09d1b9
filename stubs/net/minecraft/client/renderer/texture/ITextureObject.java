/* Stand-in for Minecraft 1.12.2 (host, see README): a texture that can be loaded. */
package net.minecraft.client.renderer.texture;

import java.io.IOException;

public interface ITextureObject {
    void func_110551_a() throws IOException;
}
