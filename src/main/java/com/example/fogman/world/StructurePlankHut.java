/*
 * Fills a 5x4x5 box centred on the position in x and z, with planks on its shell and air inside,
 * overwriting whatever was there. The floor sits at the position's own height, and it always
 * reports success.
 */
package com.example.fogman.world;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A hollow 5x4x5 plank hut standing on the given position, with a two-block doorway in the middle
 * of its north wall.
 */
public class StructurePlankHut extends WorldGenerator {
    private static final int SIZE = 5;
    private static final int HEIGHT = 4;

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < HEIGHT; y++) {
                for (int z = 0; z < SIZE; z++) {
                    boolean shell = x == 0 || x == SIZE - 1 || y == 0 || y == HEIGHT - 1 || z == 0 || z == SIZE - 1;
                    // Example: SIZE / 2 = 2, so the doorway is x = 2 at z = 0 for y = 1 and 2.
                    // That is offset (0, 1..2, -2) from the position.
                    boolean doorway = z == 0 && x == SIZE / 2 && (y == 1 || y == 2);
                    // Subtracting SIZE / 2 centres x and z, so the offsets run from -2 to 2.
                    BlockPos pos = position.func_177982_a(x - SIZE / 2, y, z - SIZE / 2);
                    world.func_175656_a(pos, (shell && !doorway ? Blocks.field_150344_f : Blocks.field_150350_a).func_176223_P());
                }
            }
        }
        return true;
    }
}
