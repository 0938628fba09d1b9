/*
 * Builds plank terrain and then populates it with templates. Each column's height comes from
 * Perlin noise on block coordinates, planks fill y 0 up to and including that height, and about
 * one column in 20 gets a 3 to 5 block plank pillar on top. Population makes five independent
 * 1-in-50 rolls per chunk. Each hit places one of the WorldGenCustomStructure classes at a random
 * column, then places StructurePlankHut there if checks on the world pass. Generation and
 * population both seed their randomness from the world seed and chunk coordinates, so these
 * choices repeat for the same world.
 */
package com.example.fogman.world;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.NoiseGeneratorPerlin;

public class PlankWorldChunkGenerator implements IChunkGenerator {

    private final World world;
    /**
     * This seeds heightNoise once at construction and is then reseeded per chunk for the pillar
     * rolls. The noise is already built by then, so reseeding does not change heights.
     */
    private final Random rand;
    private final NoiseGeneratorPerlin heightNoise;

    public PlankWorldChunkGenerator(World world, long seed) {
        this.world = world;
        this.rand = new Random(seed);
        this.heightNoise = new NoiseGeneratorPerlin(rand, 4);
    }
    /**
     * A single instance serves every hut placement.
     */
    private final StructurePlankHut hutGenerator = new StructurePlankHut();

    /**
     * Noise is sampled at block coordinates divided by 64, multiplied by 20, raised by 64 and
     * clamped to 1..255. A sample of 0.5 gives 74; one of -4 gives -16, which is clamped to 1.
     */
    private double getHeight(int x, int z) {
        double height = heightNoise.func_151601_a(x / 64.0, z / 64.0) * 20.0 + 64.0;
        return Math.min(255, Math.max(1, height));
    }

    @Override
    public Chunk func_185932_a(int x, int z) {
        // Seeded per chunk, so a chunk's pillars come out the same whatever was generated before.
        rand.setSeed(world.func_72905_C() + x * 341873128712L + z * 132897987541L);
        ChunkPrimer primer = new ChunkPrimer();

        IBlockState planks = Blocks.field_150344_f.func_176223_P();
        IBlockState air = Blocks.field_150350_a.func_176223_P();

        for (int cx = 0; cx < 16; ++cx) {
            for (int cz = 0; cz < 16; ++cz) {
                int blockX = x * 16 + cx;
                int blockZ = z * 16 + cz;

                // The cast truncates, so 74.9 becomes 74.
                int height = (int) getHeight(blockX, blockZ);

                // Together with the next line this fills y 0 through height inclusive, so a height
                // of 74 gives 75 planks.
                for (int y = 0; y < height; ++y) {
                    primer.func_177855_a(cx, y, cz, planks);
                }
                primer.func_177855_a(cx, height, cz, planks);

                // Values 0 to 4 pass, which is 5 of 100. There is one roll per column in
                // cx-then-cz order after reseeding, so that order decides which columns get
                // pillars.
                if (rand.nextInt(100) < 5) {
                    int treeHeight = 3 + rand.nextInt(3);
                    for (int t = 1; t <= treeHeight; ++t) {
                        // With height 253 and treeHeight 5, only y 254 and 255 are set.
                        if (height + t < 256) {
                            primer.func_177855_a(cx, height + t, cz, planks);
                        }
                    }
                }
            }
        }

        Chunk chunk = new Chunk(world, primer, x, z);
        chunk.func_76603_b();
        return chunk;
    }

    @Override
    public void func_185931_b(int x, int z) {
        // This uses the same seed formula but a fresh local Random, so the rand field is untouched
        // and a chunk's rolls repeat. The long multipliers widen x and z before multiplying.
        Random rand = new Random(world.func_72905_C() + x * 341873128712L + z * 132897987541L);

        // Each block rolls nextInt(50) and draws two more values only on a hit, so adding or
        // reordering blocks shifts every later roll. At least one roll hits in about 1 -
        // (49/50)^5, roughly 9.6% of chunks.
        if (rand.nextInt(50) == 0) {
            int blockX = x * 16 + rand.nextInt(16);
            int blockZ = z * 16 + rand.nextInt(16);

            BlockPos pos = world.func_175672_r(new BlockPos(blockX, 0, blockZ));

            WorldGenCustomStructure structure = new WorldGenCustomStructure(0);

            structure.func_180709_b(world, rand, pos);



            // These checks read the world after the template has been placed, so the template's
            // own blocks around pos decide whether the hut follows.
            if (world.func_180495_p(pos).func_185913_b() &&
                    world.func_175623_d(pos.func_177984_a()) &&
                    world.func_175623_d(pos.func_177981_b(2))) {
                hutGenerator.func_180709_b(world, rand, pos);
            }
        }







        if (rand.nextInt(50) == 0) {
            int blockX = x * 16 + rand.nextInt(16);
            int blockZ = z * 16 + rand.nextInt(16);

            BlockPos pos = world.func_175672_r(new BlockPos(blockX, 0, blockZ));

            WorldGenCustomStructure2 structure = new WorldGenCustomStructure2(0);

            structure.func_180709_b(world, rand, pos);



            if (world.func_180495_p(pos).func_185913_b() &&
                    world.func_175623_d(pos.func_177984_a()) &&
                    world.func_175623_d(pos.func_177981_b(2))) {
                hutGenerator.func_180709_b(world, rand, pos);
            }
        }


        if (rand.nextInt(50) == 0) {
            int blockX = x * 16 + rand.nextInt(16);
            int blockZ = z * 16 + rand.nextInt(16);

            BlockPos pos = world.func_175672_r(new BlockPos(blockX, 0, blockZ));

            WorldGenCustomStructure3 structure = new WorldGenCustomStructure3(0);

            structure.func_180709_b(world, rand, pos);



            if (world.func_180495_p(pos).func_185913_b() &&
                    world.func_175623_d(pos.func_177984_a()) &&
                    world.func_175623_d(pos.func_177981_b(2))) {
                hutGenerator.func_180709_b(world, rand, pos);
            }
        }

        if (rand.nextInt(50) == 0) {
            int blockX = x * 16 + rand.nextInt(16);
            int blockZ = z * 16 + rand.nextInt(16);

            BlockPos pos = world.func_175672_r(new BlockPos(blockX, 0, blockZ));

            WorldGenCustomStructure4 structure = new WorldGenCustomStructure4(0);

            structure.func_180709_b(world, rand, pos);



            if (world.func_180495_p(pos).func_185913_b() &&
                    world.func_175623_d(pos.func_177984_a()) &&
                    world.func_175623_d(pos.func_177981_b(2))) {
                hutGenerator.func_180709_b(world, rand, pos);
            }
        }
        if (rand.nextInt(50) == 0) {
            int blockX = x * 16 + rand.nextInt(16);
            int blockZ = z * 16 + rand.nextInt(16);

            BlockPos pos = world.func_175672_r(new BlockPos(blockX, 0, blockZ));

            WorldGenCustomStructure5 structure = new WorldGenCustomStructure5(0);

            structure.func_180709_b(world, rand, pos);



            if (world.func_180495_p(pos).func_185913_b() &&
                    world.func_175623_d(pos.func_177984_a()) &&
                    world.func_175623_d(pos.func_177981_b(2))) {
                hutGenerator.func_180709_b(world, rand, pos);
            }
        }
    }

    @Override public boolean func_185933_a(Chunk chunk, int x, int z) { return false; }
    @Override public void func_180514_a(Chunk chunk, int x, int z) {}
    /**
     * Spawn lists come from the Biome that the world returns for pos.
     */
    @Override public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos) {
        return world.func_180494_b(pos).func_76747_a(creatureType);
    }
    @Override public boolean func_193414_a(World world, String structureName, BlockPos pos) { return false; }
    @Override public BlockPos func_180513_a(World world, String structureName, BlockPos pos, boolean findUnexplored) { return null; }
}
