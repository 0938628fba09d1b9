/* Stand-in for Minecraft 1.12.2 (host, see README): a world's difficulty. */
package net.minecraft.world.storage;

import net.minecraft.world.EnumDifficulty;

public class WorldInfo {
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;

    public EnumDifficulty func_176130_y() { return difficulty; }

    public void func_176144_a(EnumDifficulty difficulty) { this.difficulty = difficulty; }
}
