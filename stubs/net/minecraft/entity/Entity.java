/* Stand-in for Minecraft 1.12.2 (host, see README): position, size, look, ticks and dimension of a thing in a world. */
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z, field_70125_A;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public int field_70173_aa;
    public boolean field_70128_L;
    public int field_71093_bK;
    protected boolean field_70178_ae;
    protected final EntityDataManager field_70180_af;

    public Entity(World world) {
        this.field_70170_p = world;
        if (world != null) this.field_71093_bK = world.field_73011_w.getDimension();
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
    }

    protected abstract void func_70088_a();

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }

    public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity e) { return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }

    public double func_70032_d(Entity e) { return Math.sqrt(func_70068_e(e)); }

    public double func_174818_b(BlockPos pos) { return func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()); }

    public AxisAlignedBB func_174813_aQ() {
        double r = field_70130_N / 2.0D;
        return new AxisAlignedBB(field_70165_t - r, field_70163_u, field_70161_v - r, field_70165_t + r, field_70163_u + field_70131_O, field_70161_v + r);
    }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    /** getLookVec from yaw and pitch. */
    public Vec3d func_70040_Z() {
        double yaw = Math.toRadians(-field_70177_z) - Math.PI, pitch = Math.toRadians(-field_70125_A);
        return new Vec3d(Math.sin(yaw) * -Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * -Math.cos(pitch));
    }

    public EnumFacing func_174811_aO() { return EnumFacing.func_176731_b((int) Math.floor(field_70177_z * 4.0F / 360.0F + 0.5D) & 3); }

    /**
     * Gives the class's simple name; Minecraft gives the custom name or the translated entity
     * name.
     */
    public String func_70005_c_() { return getClass().getSimpleName(); }

    public MinecraftServer func_184102_h() { return field_70170_p.func_73046_m(); }

    public void func_70106_y() { field_70128_L = true; }

    /**
     * Only counts ticks; Minecraft's onUpdate runs onEntityUpdate, which handles fire, portals,
     * water and the void.
     */
    public void func_70071_h_() { field_70173_aa++; }

    public void func_70037_a(NBTTagCompound compound) {
    }

    public void func_70014_b(NBTTagCompound compound) {
    }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        // Plays even for a silent entity; Minecraft skips silent ones.
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, SoundCategory.NEUTRAL, volume, pitch);
    }

    /** changeDimension: posts the travel event, then moves this entity onto the ground of the other world. */
    public Entity func_184204_a(int dimension) {
        if (field_70170_p.field_72995_K || field_70128_L) return null;
        if (MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, dimension))) return null;
        // Keeps and returns this same entity; Minecraft's changeDimension spawns a copy in the
        // target world, marks this one dead and returns the copy.
        World target = func_184102_h().func_71218_a(dimension);
        field_70170_p.func_72900_e(this);
        field_70128_L = false;
        field_70170_p = target;
        field_71093_bK = dimension;
        BlockPos top = target.func_175672_r(func_180425_c());
        func_70107_b(field_70165_t, top.func_177956_o(), field_70161_v);
        target.func_72838_d(this);
        return this;
    }
}
