/* Stand-in for Minecraft 1.12.2 (host, see README): which biome stands where; by itself none. */
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

public class BiomeProvider {
    public Biome func_180631_a(BlockPos pos) { return null; }
}
