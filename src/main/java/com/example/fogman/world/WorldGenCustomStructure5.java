/*
 * Places the fogman template named by STRUCTURE_NAME at a given position with no mirror and no
 * rotation. It serves the fifth and last population roll in PlankWorldChunkGenerator, fetching the
 * template per call from the world's TemplateManager and moving positions below minY up to minY.
 */
package com.example.fogman.world;

import java.util.Random;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class WorldGenCustomStructure5 extends WorldGenerator {
    private static final ResourceLocation STRUCTURE_NAME = new ResourceLocation("fogman", "pordak1488");
    private final int minY;

    public WorldGenCustomStructure5(int minY) {
        this.minY = minY;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        MinecraftServer server = world.func_73046_m();

        TemplateManager templateManager = world.func_72860_G().func_186340_h();

        Template template = templateManager.func_186237_a(server, STRUCTURE_NAME);
        // When the manager has no such template, the name is printed to standard error and false
        // is returned before anything is placed.
        if (template == null) {
            System.err.println("STRUCTURE " + STRUCTURE_NAME + " not found!");
            return false;
        }

        PlacementSettings placementSettings = new PlacementSettings()
                .func_186214_a(Mirror.NONE)
                .func_186220_a(Rotation.NONE)
                .func_186222_a(false)
                .func_186218_a(null)
                .func_186225_a(null);

        BlockPos genPos = position;
        // A minY under 0 leaves every position as given. With minY 0, y -3 becomes y 0 and y 70 is
        // kept.
        if (this.minY > -1 && genPos.func_177956_o() < this.minY) {
            genPos = new BlockPos(genPos.func_177958_n(), this.minY, genPos.func_177952_p());
        }

        template.func_186253_b(world, genPos, placementSettings);
        // True follows any found template, without checking the placement's effect.
        return true;
    }
}
