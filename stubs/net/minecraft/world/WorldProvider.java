/* Stand-in for Minecraft 1.12.2 (host, see README): a dimension's settings and its chunk generator; by itself the flat overworld. */
package net.minecraft.world;

import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.ChunkGeneratorFlat;
import net.minecraft.world.gen.IChunkGenerator;

public class WorldProvider {
    protected World field_76579_a;
    protected BiomeProvider field_76578_c = new BiomeProvider();
    protected boolean field_191067_f = true;
    protected boolean field_76576_e;
    private int dimension;

    /** setWorld, then init. */
    public final void func_76558_a(World world) {
        this.field_76579_a = world;
        func_76572_b();
    }

    protected void func_76572_b() {
    }

    /**
     * Always returns the flat generator, while Minecraft's overworld provider chooses its
     * generator from the world type.
     */
    public IChunkGenerator func_186060_c() { return new ChunkGeneratorFlat(field_76579_a); }

    public DimensionType func_186058_p() { return DimensionType.func_186069_a(dimension); }

    public void setDimension(int dimension) { this.dimension = dimension; }

    public int getDimension() { return dimension; }

    public BiomeProvider func_177499_m() { return field_76578_c; }

    public boolean func_76567_e() { return true; }

    public float func_76571_f() { return 128.0F; }

    /**
     * Always null here, while Minecraft returns colours around sunrise and sunset.
     */
    public float[] func_76560_a(float celestialAngle, float partialTicks) { return null; }

    public Vec3d func_76562_b(float celestialAngle, float partialTicks) { return new Vec3d(0.7D, 0.8D, 1.0D); }

    public boolean func_76568_b(int x, int z) { return false; }

    public boolean func_76569_d() { return true; }
}
