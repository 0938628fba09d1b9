/* Stand-in for Minecraft 1.12.2 (host, see README): an immutable block position. */
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumFacing;

public class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int func_177958_n() { return x; }

    public int func_177956_o() { return y; }

    public int func_177952_p() { return z; }

    public BlockPos func_177982_a(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    public BlockPos func_177984_a() { return func_177981_b(1); }

    public BlockPos func_177977_b() { return func_177981_b(-1); }

    public BlockPos func_177981_b(int n) { return new BlockPos(x, y + n, z); }

    public BlockPos func_177967_a(EnumFacing facing, int n) {
        return func_177982_a(facing.func_82601_c() * n, facing.func_96559_d() * n, facing.func_82599_e() * n);
    }

    /** getAllInBox: every position of the box between the two corners, x fastest. */
    public static Iterable<BlockPos> func_177980_a(BlockPos from, BlockPos to) {
        // Builds the whole box eagerly as a list, with y outermost so that z advances before y;
        // Minecraft walks the box lazily, changing x, then y, then z.
        List<BlockPos> all = new ArrayList<>();
        for (int by = Math.min(from.y, to.y); by <= Math.max(from.y, to.y); by++)
            for (int bz = Math.min(from.z, to.z); bz <= Math.max(from.z, to.z); bz++)
                for (int bx = Math.min(from.x, to.x); bx <= Math.max(from.x, to.x); bx++)
                    all.add(new BlockPos(bx, by, bz));
        return all;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlockPos)) return false;
        BlockPos p = (BlockPos) o;
        return p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
