/* Stand-in for Minecraft 1.12.2 (host, see README): a 16x256x16 column of blocks. */
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Chunk {
    public final int field_76635_g;
    public final int field_76647_h;
    private final World world;
    private final IBlockState[] blocks;

    public Chunk(World world, ChunkPrimer primer, int x, int z) {
        this.world = world;
        // Keeps the primer's own array, so later primer writes appear in the chunk, while
        // Minecraft copies the primer into the chunk's own storage.
        this.blocks = primer.data;
        this.field_76635_g = x;
        this.field_76647_h = z;
    }

    /** generateSkylightMap: the stand-in keeps no light map. */
    public void func_76603_b() {
    }

    public World func_177412_p() { return world; }

    public IBlockState func_177435_g(BlockPos pos) {
        IBlockState state = blocks[index(pos)];
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public void func_177436_a(BlockPos pos, IBlockState state) { blocks[index(pos)] = state; }

    private static int index(BlockPos pos) { return pos.func_177956_o() << 8 | (pos.func_177952_p() & 15) << 4 | pos.func_177958_n() & 15; }
}
