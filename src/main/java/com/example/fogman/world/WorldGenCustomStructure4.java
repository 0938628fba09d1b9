/*
 * Places the fogman template named by STRUCTURE_NAME at a given position with no mirror and no
 * rotation. It serves the fourth population roll in PlankWorldChunkGenerator, fetches the template
 * per call from the world's TemplateManager and lifts positions below minY to minY.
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

public class WorldGenCustomStructure4 extends WorldGenerator {
    private static final ResourceLocation STRUCTURE_NAME = new ResourceLocation("fogman", "portal");
    private final int minY;

    public WorldGenCustomStructure4(int minY) {
        this.minY = minY;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        MinecraftServer server = world.func_73046_m();

        TemplateManager templateManager = world.func_72860_G().func_186340_h();

        Template template = templateManager.func_186237_a(server, STRUCTURE_NAME);
        // With no template found, the name goes to standard error and false comes back with
        // nothing placed.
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
        // A minY below 0 skips the lift. With minY 0, y -3 becomes y 0 and y 70 is left as is.
        if (this.minY > -1 && genPos.func_177956_o() < this.minY) {
            genPos = new BlockPos(genPos.func_177958_n(), this.minY, genPos.func_177952_p());
        }

        template.func_186253_b(world, genPos, placementSettings);
        // True is returned for any found template, regardless of what placement did.
        return true;
    }
}
