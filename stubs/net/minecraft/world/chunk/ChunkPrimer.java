/* Stand-in for Minecraft 1.12.2 (host, see README): the blocks of a chunk being generated; empty means air. */
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class ChunkPrimer {
    final IBlockState[] data = new IBlockState[65536];

    public void func_177855_a(int x, int y, int z, IBlockState state) { data[y << 8 | z << 4 | x] = state; }

    public IBlockState func_177856_a(int x, int y, int z) {
        IBlockState state = data[y << 8 | z << 4 | x];
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }
}
