/*
 * Defines a dimension whose terrain comes from PlankWorldChunkGenerator, built on this provider's
 * world and seed. Its biome provider returns one fixed biome, and its DimensionType is looked up
 * from FogManConfig.dimensionId. The client-side overrides return fixed values.
 */
package com.example.fogman.world;

import com.example.fogman.config.FogManConfig;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class DimensionPlankWorld extends WorldProvider {

    @Override
    public void func_76572_b() {
        // Every chunk of this dimension reports the single registered PlankBiome, whatever its
        // coordinates, so the spawns FogMan adds to it apply here.
        this.field_76578_c = new BiomeProviderSingle(ForgeRegistries.BIOMES.getValue(new ResourceLocation("fogman", "plank_biome")));
        this.field_191067_f = false;
        this.field_76576_e = false;
    }

    @Override
    public IChunkGenerator func_186060_c() {
        // A new generator is built on each call. The seed argument fixes its height noise, while
        // its per-chunk seeding re-reads the same world seed, so the two stay in step.
        return new PlankWorldChunkGenerator(field_76579_a, field_76579_a.func_72905_C());
    }

    @Override
    public DimensionType func_186058_p() {
        // Looked up from the config value on each call rather than stored.
        return DimensionType.func_186069_a(FogManConfig.dimensionId);
    }

    @Override
    public boolean func_76567_e() {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public float func_76571_f() {
        return 128.0F;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public float[] func_76560_a(float celestialAngle, float partialTicks) {
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
        // The same vector for every celestialAngle and partialTicks, with its third component
        // slightly above the first two.
        return new Vec3d(0.2, 0.2, 0.25);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_76568_b(int x, int z) {
        return true;
    }

    @Override
    public boolean func_76569_d() {
        return true;
    }
}
