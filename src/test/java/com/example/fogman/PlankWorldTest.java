/*
 * Tests the dimension under id 100: a column of field_150344_f, observer spawns, huts placed
 * during chunk generation, templates lifted to a floor, a phantom player that appears and hunts,
 * and where func_184204_a(-1) sends the player depending on FogManConfig.dimensionId. The test
 * that changes the static id puts it back to 100 in a finally block.
 */
package com.example.fogman;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.Random;

import com.example.fogman.config.FogManConfig;
import com.example.fogman.entity.EntityPhantomPlayer;
import com.example.fogman.entity.stalker.EntityObserver;
import com.example.fogman.world.DimensionPlankWorld;
import com.example.fogman.world.PlankWorldChunkGenerator;
import com.example.fogman.world.WorldGenCustomStructure;
import com.example.fogman.world.WorldGenCustomStructure2;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class PlankWorldTest extends ModTest {

    @Test
    public void plankWorldIsPlanksWithObserverSpawnsAndHuts() {
        World plank = server.func_71218_a(100);
        assertTrue(plank.field_73011_w instanceof DimensionPlankWorld);
        int top = plank.func_175672_r(new BlockPos(0, 0, 0)).func_177956_o();
        for (int y = 0; y < top; y++) assertSame(Blocks.field_150344_f, block(plank, 0, y, 0));
        // A generator built directly with seed 1 must list EntityObserver first among MONSTER
        // spawns at y 64.
        assertEquals(EntityObserver.class, new PlankWorldChunkGenerator(plank, 1).func_177458_a(EnumCreatureType.MONSTER, new BlockPos(0, 64, 0)).get(0).field_76300_b);

        int cx = 1;
        Random r;
        while ((r = new Random(plank.func_72905_C() + cx * 341873128712L)).nextInt(50) != 0) cx++;
        int bx = cx * 16 + r.nextInt(16), bz = r.nextInt(16);
        // Loading chunk cx, 0 runs generation there; floor is four below the height at the chosen
        // column, where a plank floor, a plank one up and two back on x and z, and air above the
        // centre are expected.
        plank.func_72964_e(cx, 0);
        int floor = plank.func_175672_r(new BlockPos(bx, 0, bz)).func_177956_o() - 4;
        assertSame(Blocks.field_150344_f, block(plank, bx, floor, bz));
        assertSame(Blocks.field_150344_f, block(plank, bx - 2, floor + 1, bz - 2));
        assertTrue(plank.func_175623_d(new BlockPos(bx, floor + 1, bz)) && plank.func_175623_d(new BlockPos(bx, floor + 2, bz - 2)));
    }

    @Test
    public void templatesAreLiftedToTheirFloorAndAMissingOneIsReported() throws Exception {
        // WorldGenCustomStructure(10) placed at y 3 must put a plank at y 10, so the argument
        // gives the floor height the template is lifted to.
        assertTrue(new WorldGenCustomStructure(10).func_180709_b(world, new Random(), new BlockPos(2000, 3, 2000)));
        assertSame(Blocks.field_150344_f, block(world, 2000, 10, 2000));

        ClassLoader old = Thread.currentThread().getContextClassLoader();
        PrintStream oldErr = System.err;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // The context class loader returns null for any path containing /structures/, so the
        // template lookup fails while other resources still load.
        Thread.currentThread().setContextClassLoader(new ClassLoader(old) {
            @Override
            public URL getResource(String name) { return name.contains("/structures/") ? null : super.getResource(name); }
        });
        System.setErr(new PrintStream(err, true));
        try {
            // With the template missing, generation returns false, prints the not-found line to
            // standard error and leaves the position empty.
            assertFalse(new WorldGenCustomStructure2(0).func_180709_b(world, new Random(), new BlockPos(2000, 70, 2000)));
        } finally {
            Thread.currentThread().setContextClassLoader(old);
            System.setErr(oldErr);
        }
        assertTrue(err.toString().contains("STRUCTURE fogman:portal3 not found!"));
        assertTrue(world.func_175623_d(new BlockPos(2000, 70, 2000)));
    }

    @Test
    public void aPhantomPlayerAppearsNearAPlayerEvery6000Ticks() {
        // 6000 ticks is exactly one interval; afterwards one phantom must stand within 17 blocks
        // of the player.
        tick(6000);
        assertEquals(1, world.func_175644_a(EntityPhantomPlayer.class, e -> true).size());
        assertTrue(world.func_175644_a(EntityPhantomPlayer.class, e -> true).get(0).func_70032_d(player) < 17);
    }

    @Test
    public void aHungryPhantomHuntsAnAnimalAndEats() {
        EntityPhantomPlayer phantom = spawn(new EntityPhantomPlayer(world), 1010.5, 64, 1010.5);
        // 1000 direct updates without server ticks make the phantom hungry; then it and a pig 6
        // blocks away are updated together for up to 300 steps until the pig dies.
        for (int i = 0; i < 1000; i++) phantom.func_70071_h_();
        assertTrue(phantom.isHungry());

        EntityPig pig = spawn(new EntityPig(world), 1016.5, 64, 1010.5);
        for (int i = 0; i < 300 && !pig.field_70128_L; i++) {
            phantom.func_70071_h_();
            pig.func_70071_h_();
        }
        assertTrue(pig.field_70128_L);
        assertFalse(phantom.isHungry());
    }

    @Test
    public void aNetherPortalFromTheOverworldLeadsToThePlankWorld() {
        // From the overworld, func_184204_a(-1) lands in dimension 100 and the player joins that
        // world's player list; called again from there, the same id reaches -1.
        player.func_184204_a(-1);
        assertEquals(100, player.field_71093_bK);
        assertSame(server.func_71218_a(100), player.field_70170_p);
        assertTrue(player.field_70170_p.field_73010_i.contains(player));

        player.func_184204_a(-1);
        assertEquals(-1, player.field_71093_bK);
    }

    @Test
    public void aNetherPortalLeadsToTheNetherWhileTheConfiguredIdIsRefused() {
        // With the id set to -1 the redirect no longer applies, and the player reaches the real
        // world under -1.
        FogManConfig.dimensionId = -1;
        try {
            player.func_184204_a(-1);
            assertEquals(-1, player.field_71093_bK);
            assertSame(server.func_71218_a(-1), player.field_70170_p);
        } finally {
            FogManConfig.dimensionId = 100;
        }
    }
}
