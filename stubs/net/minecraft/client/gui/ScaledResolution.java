/* Stand-in for Minecraft 1.12.2 (host, see README): the stand-in's screen, 854x480 at scale 2. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    public ScaledResolution(Minecraft mc) {
    }

    public int func_78326_a() { return 427; }

    public int func_78328_b() { return 240; }
}
