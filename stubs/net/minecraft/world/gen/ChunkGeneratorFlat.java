/* Stand-in for Minecraft 1.12.2 (host, see README): the stand-in's overworld, bedrock at y 0 and stone up to y 63. */
package net.minecraft.world.gen;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;

public class ChunkGeneratorFlat implements IChunkGenerator {
    private final World world;

    public ChunkGeneratorFlat(World world) { this.world = world; }

    @Override
    public Chunk func_185932_a(int x, int z) {
        // The layers are fixed whatever the world's settings, while Minecraft's flat generator
        // builds its layers from the generator options.
        ChunkPrimer primer = new ChunkPrimer();
        for (int cx = 0; cx < 16; cx++) {
            for (int cz = 0; cz < 16; cz++) {
                primer.func_177855_a(cx, 0, cz, Blocks.field_150357_h.func_176223_P());
                for (int y = 1; y < 64; y++) primer.func_177855_a(cx, y, cz, Blocks.field_150348_b.func_176223_P());
            }
        }
        return new Chunk(world, primer, x, z);
    }

    /**
     * Population does nothing here, while Minecraft places features.
     */
    @Override public void func_185931_b(int x, int z) {}
    @Override public boolean func_185933_a(Chunk chunk, int x, int z) { return false; }
    @Override public void func_180514_a(Chunk chunk, int x, int z) {}
    @Override public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos) { return Collections.emptyList(); }
    @Override public boolean func_193414_a(World world, String structureName, BlockPos pos) { return false; }
    @Override public BlockPos func_180513_a(World world, String structureName, BlockPos pos, boolean findUnexplored) { return null; }
}
