/* Stand-in for Minecraft 1.12.2 (host, see README): the blocks of a saved structure, relative to its corner. */
package net.minecraft.world.gen.structure.template;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Template {
    final List<BlockPos> positions = new ArrayList<>();
    final List<IBlockState> states = new ArrayList<>();

    /** addBlocksToWorldChunk: every block of the template, offset by pos. */
    public void func_186253_b(World world, BlockPos pos, PlacementSettings settings) {
        for (int i = 0; i < positions.size(); i++) {
            BlockPos p = positions.get(i);
            world.func_180501_a(pos.func_177982_a(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()), states.get(i), 2);
        }
    }
}
