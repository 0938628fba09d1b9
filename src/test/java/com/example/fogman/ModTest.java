/*
 * Gives each test class the shared setup and helpers: place an entity at a position, run server
 * ticks, read a block, search for a Random seed, find a handler on the event bus, read or write
 * private fields by reflection, and capture standard output. Entities and players are positioned
 * before they are added, and the client world is built before its player is spawned into it.
 * Subclasses reach the server world through world and the joined player through player.
 */
package com.example.fogman;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import org.junit.Before;
import org.junit.BeforeClass;
import standin.Start;

/**
 * Loads the mod once per test JVM as Forge does, then gives each test a new server with the
 * overworld, a client, and one player far from the world spawn.
 */
public abstract class ModTest {
    /**
     * Static, so the mod load runs once even though JUnit calls loadMod for each subclass;
     * RefusedDimensionTest, which does not extend this class, calls Start.loadMod itself.
     */
    private static boolean loaded;
    protected MinecraftServer server;
    protected Minecraft mc;
    protected World world;
    protected EntityPlayerMP player;

    @BeforeClass
    public static void loadMod() throws Exception {
        if (!loaded) Start.loadMod(FogMan.class, Files.createTempDirectory("fogman").toFile());
        loaded = true;
    }

    @Before
    public void startServer() {
        server = new MinecraftServer();
        mc = new Minecraft();
        // The client gets its own World, separate from the server's dimension 0, and its player
        // stands at the same coordinates as the server player.
        mc.field_71441_e = new World(null, 0, true);
        mc.field_71439_g = spawn(new EntityPlayer(mc.field_71441_e, "Player"), 1000.5, 64, 1000.5);
        world = server.func_71218_a(0);
        player = join(world, 1000.5, 64, 1000.5);
    }

    protected EntityPlayerMP join(World w, double x, double y, double z) {
        EntityPlayerMP p = new EntityPlayerMP(w, "Player");
        p.func_70107_b(x, y, z);
        server.func_184103_al().func_72377_c(p);
        return p;
    }

    /**
     * Positions the entity and adds it to the world held in its own field_70170_p, so the entity
     * must have been built with the intended world.
     */
    protected static <T extends Entity> T spawn(T e, double x, double y, double z) {
        e.func_70107_b(x, y, z);
        e.field_70170_p.func_72838_d(e);
        return e;
    }

    /**
     * Each step is one func_71217_p call on the server; tests count time in these calls.
     */
    protected void tick(int n) {
        for (int i = 0; i < n; i++) server.func_71217_p();
    }

    protected static Block block(World w, int x, int y, int z) { return w.func_180495_p(new BlockPos(x, y, z)).func_177230_c(); }

    /** The first seed whose Random passes the test: the draws a handler is about to make. */
    protected static long seedFor(Predicate<Random> test) {
        // Tries seeds 0, 1, 2 and upward with no limit, so a predicate that no seed passes never
        // returns; tests set the world's Random to the result so its next draws are the ones the
        // predicate checked.
        for (long seed = 0; ; seed++) if (test.test(new Random(seed))) return seed;
    }

    /** The handler instance the mod registered on the event bus. */
    protected static <T> T registered(Class<T> cls) throws Exception {
        // Reads the bus's private listeners field as a list of arrays whose first element is the
        // handler object, and returns the first of class cls.
        for (Object[] listener : (List<Object[]>) get(MinecraftForge.EVENT_BUS, "listeners")) {
            if (cls.isInstance(listener[0])) return cls.cast(listener[0]);
        }
        throw new AssertionError(cls + " is not registered");
    }

    protected static Object get(Object o, String name) throws Exception {
        // A Class argument reads a static field declared on that class; any other object reads an
        // instance field declared on its own class, so inherited fields are not found.
        Field f = (o instanceof Class ? (Class<?>) o : o.getClass()).getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o instanceof Class ? null : o);
    }

    protected static void set(Object o, String name, Object value) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }

    /** What the code prints on standard output while it runs. */
    protected static String out(Runnable r) {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            r.run();
        } finally {
            // Standard output is restored even if the runnable throws; the exception then
            // propagates and nothing is returned.
            System.setOut(old);
        }
        return buf.toString();
    }
}
