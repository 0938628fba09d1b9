/* Stand-in for Minecraft 1.12.2 (host, see README): the blocks of a chunk being generated; empty is air. */
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;

public class ChunkPrimer {
    final IBlockState[] data = new IBlockState[65536];

    public void func_177855_a(int x, int y, int z, IBlockState state) { data[y << 8 | z << 4 | x] = state; }
}
