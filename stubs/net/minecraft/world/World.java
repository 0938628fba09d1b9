/* Stand-in for Minecraft 1.12.2 (host, see README): blocks kept by chunk, generated through the provider's chunk generator; entities, time and data. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.world.ChunkEvent;

public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v;
    public final WorldProvider field_73011_w;
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<Entity> field_72996_f = new ArrayList<>();
    /** The sounds played here, newest last: the stand-in's record in place of audio. */
    public final List<SoundEvent> sounds = new ArrayList<>();
    /** How many block changes this world has seen. */
    public int blocksChanged;
    private final MinecraftServer server;
    private final long seed;
    private final Map<Long, Chunk> chunks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final WorldInfo info = new WorldInfo();
    private final MapStorage storage = new MapStorage();
    private final ISaveHandler saveHandler = new ISaveHandler();
    private final IChunkGenerator generator;
    private long time, totalTime;

    public World(MinecraftServer server, int dimension, boolean remote) {
        this.server = server;
        this.field_72995_K = remote;
        this.seed = 20261218L + dimension;
        this.field_73012_v = new Random(seed);
        this.field_73011_w = DimensionManager.createProviderFor(dimension);
        this.field_73011_w.func_76558_a(this);
        this.generator = field_73011_w.func_186060_c();
    }

    public MinecraftServer func_73046_m() { return server; }

    public long func_72905_C() { return seed; }

    public WorldInfo func_72912_H() { return info; }

    public MapStorage func_175693_T() { return storage; }

    public ISaveHandler func_72860_G() { return saveHandler; }

    public long func_72820_D() { return time; }

    public void func_72877_b(long time) { this.time = time; }

    /** getTotalWorldTime: the ticks this world has run, whatever the time of day was set to. */
    public long func_82737_E() { return totalTime; }

    public int func_72800_K() { return 256; }

    public int func_72940_L() { return 256; }

    public Biome func_180494_b(BlockPos pos) { return field_73011_w.func_177499_m().func_180631_a(pos); }

    // ---- chunks and blocks ----

    /** getChunkFromChunkCoords: a new chunk is generated, announced with ChunkEvent.Load and, on a server, populated. */
    public Chunk func_72964_e(int x, int z) {
        long key = ((long) x << 32) ^ (z & 0xFFFFFFFFL);
        Chunk chunk = chunks.get(key);
        if (chunk == null) {
            chunk = generator.func_185932_a(x, z);
            chunks.put(key, chunk);
            MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk));
            if (!field_72995_K) generator.func_185931_b(x, z);
        }
        return chunk;
    }

    /** isBlockLoaded: whether the block's chunk is in memory. */
    public boolean func_175667_e(BlockPos pos) {
        return chunks.containsKey(((long) (pos.func_177958_n() >> 4) << 32) ^ ((pos.func_177952_p() >> 4) & 0xFFFFFFFFL));
    }

    /** doPreChunk of a client world: loads or drops a chunk. */
    public void func_73025_a(int x, int z, boolean load) {
        if (load) func_72964_e(x, z);
        else chunks.remove(((long) x << 32) ^ (z & 0xFFFFFFFFL));
    }

    public IBlockState func_180495_p(BlockPos pos) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) return Blocks.field_150350_a.func_176223_P();
        return func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4).func_177435_g(pos);
    }

    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) return false;
        Chunk chunk = func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
        if (chunk.func_177435_g(pos).equals(state)) return false;
        chunk.func_177436_a(pos, state);
        tileEntities.remove(pos);
        blocksChanged++;
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    /** destroyBlock: the block becomes air with its break effect; the stand-in drops no items. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        if (func_175623_d(pos)) return false;
        func_180498_a(null, 2001, pos, 0);
        return func_175698_g(pos);
    }

    public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    public void func_175690_a(BlockPos pos, TileEntity tile) { tileEntities.put(pos, tile); }

    /** getTopSolidOrLiquidBlock: the position above the highest non-air block of the column. */
    public BlockPos func_175672_r(BlockPos pos) {
        for (int y = 255; y >= 0; y--) {
            if (!func_175623_d(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
        }
        return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
    }

    /** getSpawnPoint: the top of column 0, 0. */
    public BlockPos func_175694_M() { return func_175672_r(new BlockPos(0, 0, 0)); }

    /** getLightFor, asked only for SKY here: full where nothing stands above, none below a roof (no light engine). */
    public int func_175642_b(EnumSkyBlock type, BlockPos pos) {
        for (int y = pos.func_177956_o() + 1; y < 256; y++) {
            if (!func_175623_d(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) return 0;
        }
        return 15;
    }

    // ---- entities ----

    /** spawnEntity: Forge's join event first; a cancelled one keeps the entity out. */
    public boolean func_72838_d(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        field_72996_f.add(entity);
        return true;
    }

    public void func_72900_e(Entity entity) {
        entity.func_70106_y();
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> cls, AxisAlignedBB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : field_72996_f) {
            if (cls.isInstance(e) && e.func_174813_aQ().func_72326_a(box) && filter.test(cls.cast(e))) found.add(cls.cast(e));
        }
        return found;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> cls, AxisAlignedBB box) { return func_175647_a(cls, box, e -> true); }

    public <T extends Entity> List<T> func_175644_a(Class<? extends T> cls, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : field_72996_f) {
            if (cls.isInstance(e) && filter.test(cls.cast(e))) found.add(cls.cast(e));
        }
        return found;
    }

    /** getClosestPlayer: a negative distance means any distance; spectators never, creative players only when asked. */
    public EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean spectator) {
        EntityPlayer closest = null;
        for (EntityPlayer p : field_73010_i) {
            if (p.func_175149_v() || spectator && p.func_184812_l_()) continue;
            double d = p.func_70092_e(x, y, z);
            if ((distance < 0.0D || d < distance * distance) && (closest == null || d < closest.func_70092_e(x, y, z))) closest = p;
        }
        return closest;
    }

    public EntityPlayer func_72890_a(Entity entity, double distance) {
        return func_184137_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, distance, false);
    }

    /** getNearestAttackablePlayer: survival players within the horizontal and vertical distances. */
    public EntityPlayer func_184142_a(Entity entity, double maxXZ, double maxY) {
        EntityPlayer closest = null;
        for (EntityPlayer p : field_73010_i) {
            if (p.func_184812_l_() || p.func_175149_v() || Math.abs(p.field_70163_u - entity.field_70163_u) > maxY) continue;
            double d = p.func_70092_e(entity.field_70165_t, p.field_70163_u, entity.field_70161_v);
            if (d <= maxXZ * maxXZ && (closest == null || d < closest.func_70092_e(entity.field_70165_t, closest.field_70163_u, entity.field_70161_v))) closest = p;
        }
        return closest;
    }

    // ---- sounds and effects ----

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(sound);
    }

    /** playEvent: particles and sounds of the client; the stand-in draws none. */
    public void func_180498_a(EntityPlayer player, int type, BlockPos pos, int data) {
    }

    // ---- the tick ----

    /** tick: time goes on. */
    public void func_72835_b() {
        time++;
        totalTime++;
    }

    /** updateEntities: each entity's update; dead ones leave the world. */
    public void func_72939_s() {
        for (Entity e : new ArrayList<>(field_72996_f)) {
            if (!e.field_70128_L && e.field_70170_p == this) e.func_70071_h_();
            if (e.field_70128_L) func_72900_e(e);
        }
    }
}
