/* Stand-in for Minecraft 1.12.2 (host, see README): extra data kept at a block position. */
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;

public class TileEntity {
    private BlockPos pos;

    public void func_174878_a(BlockPos pos) { this.pos = pos; }
}
