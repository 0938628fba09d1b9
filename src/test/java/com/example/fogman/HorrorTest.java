/*
 * Tests of the timed horror effects: HorrorTimer's corner filling, lifting, lava and stone spread,
 * and its erase beyond a radius. They also cover WorldFiller turning air to stone, stale far
 * chunks leaving the client, and the random item drop. Private state is reached by reflection
 * through ModTest's set, get and registered helpers.
 */
package com.example.fogman;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.Map;

import com.example.fogman.handler.ChunkDisappearHandler;
import com.example.fogman.util.HorrorTimer;
import com.example.fogman.world.WorldFiller;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import org.junit.Test;

public class HorrorTest extends ModTest {

    /**
     * Counts blocks of type b in the inclusive box from (x1, y1, z1) to (x2, y2, z2).
     */
    private int count(net.minecraft.block.Block b, int x1, int x2, int y1, int y2, int z1, int z2) {
        int n = 0;
        for (int x = x1; x <= x2; x++)
            for (int y = y1; y <= y2; y++)
                for (int z = z1; z <= z2; z++) if (block(world, x, y, z) == b) n++;
        return n;
    }

    /** The horror timer as it is five minutes after a first join: its wait is skipped through its own flags. */
    private HorrorTimer activeHorrorTimer() throws Exception {
        HorrorTimer timer = registered(HorrorTimer.class);
        // Setting all four flags to true skips the timer's initial wait, so the effects start on
        // the next ticks.
        for (String flag : new String[] {"worldFillingActive", "liftActive", "lavaActive", "stonePlagueActive"}) set(timer, flag, true);
        return timer;
    }

    @Test
    public void horrorTimerFillsCornersLiftsBlocksPoursLavaAndSpreadsStone() throws Exception {
        // Builds a 24 by 24 plank block from y 1 to 40 (x and z run 988..1011), giving the stone
        // spread something to reach.
        for (int x = 988; x <= 1011; x++)
            for (int z = 988; z <= 1011; z++)
                for (int y = 1; y <= 40; y++) world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150344_f.func_176223_P());
        activeHorrorTimer();
        tick(4);
        // After 4 ticks there must be stone at (1003, 70, 1003), and the block at (1004, 70, 1000)
        // must be air.
        assertSame(Blocks.field_150348_b, block(world, 1003, 70, 1003));
        assertTrue(world.func_175623_d(new BlockPos(1004, 70, 1000)));

        tick(996);
        // Stone in the 65-block-wide square must outnumber stone in the 9-block centre square, so
        // the filling has reached past the middle.
        assertTrue(count(Blocks.field_150348_b, 968, 1032, 67, 92, 968, 1032) > count(Blocks.field_150348_b, 996, 1004, 67, 92, 996, 1004));
        assertSame(Blocks.field_150353_l, block(world, 1000, 68, 1000));
        // Some stone must have spread into the plank block below.
        assertTrue(count(Blocks.field_150348_b, 988, 1011, 1, 40, 988, 1011) > 0);
    }

    @Test
    public void horrorTimerErasesEverythingBeyond64() throws Exception {
        Method erase = HorrorTimer.class.getDeclaredMethod("eraseWorldWithRadius", MinecraftServer.class, int.class);
        erase.setAccessible(true);
        // Radius 64: (1060, 1060) lies about 84.9 blocks from (1000, 1000) and must be erased,
        // except for bedrock at y 0. (1060, 1000) lies exactly 60 away and must keep its stone.
        erase.invoke(activeHorrorTimer(), server, 64);
        assertTrue(world.func_175623_d(new BlockPos(1060, 63, 1060)));
        assertSame(Blocks.field_150357_h, block(world, 1060, 0, 1060));
        assertSame(Blocks.field_150348_b, block(world, 1060, 63, 1000));
    }

    @Test
    public void activeWorldFillerTurnsAirToStoneAroundPlayers() {
        BlockPos far = new BlockPos(1010, 50, 1000), near = new BlockPos(1002, 50, 1000);
        world.func_175698_g(far);
        world.func_175698_g(near);
        WorldFiller filler = new WorldFiller();
        MinecraftForge.EVENT_BUS.register(filler);
        filler.setActive(true);
        // After 19 ticks the far block is still air, and the 20th tick fills it. The near block, 2
        // blocks from x 1000, stays air.
        tick(19);
        assertTrue(world.func_175623_d(far));
        tick(1);
        assertSame(Blocks.field_150348_b, block(world, 1010, 50, 1000));
        assertTrue(world.func_175623_d(near));

        filler.setActive(false);
        world.func_175698_g(far);
        // Once inactive, two more 20-tick spans leave the far air untouched.
        tick(40);
        assertTrue(world.func_175623_d(far));
    }

    @Test
    public void staleFarChunksLeaveTheClient() throws Exception {
        tick(1);
        assertTrue(mc.field_71441_e.func_175667_e(new BlockPos(1000, 64, 1000)));
        player.func_70107_b(1100.5, 64, 1100.5);
        tick(1);

        Map<?, Map<?, Long>> times = (Map<?, Map<?, Long>>) get(registered(ChunkDisappearHandler.class), "playerChunkTimes");
        // Every recorded time is shifted back by 20,000, so the chunks look stale without waiting.
        for (Map<?, Long> chunks : times.values()) chunks.replaceAll((pos, time) -> time - 20_000);
        tick(1);
        // The chunk the player left is gone from the client, while the one the player now stands
        // in stays loaded.
        assertFalse(mc.field_71441_e.func_175667_e(new BlockPos(1000, 64, 1000)));
        assertTrue(mc.field_71441_e.func_175667_e(new BlockPos(1100, 64, 1100)));
    }

    @Test
    public void aPlayerNowAndThenDropsTheItemInHand() {
        // Loads chunk (62, 62), which holds block 1000, since 1000 / 16 = 62.5.
        world.func_72964_e(62, 62);
        player.field_70173_aa = 1;
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(new Item(), 3));
        // Seeded so that the first nextInt(6000) is 0, the drop roll that RandomItemDropHandler
        // makes during the player tick below.
        world.field_73012_v.setSeed(seedFor(r -> r.nextInt(6000) == 0));
        player.func_70071_h_();

        assertTrue(player.func_184614_ca().func_190926_b());
        EntityItem dropped = world.func_175644_a(EntityItem.class, e -> true).get(0);
        // Dropping with true throws the whole stack, so all 3 items land in one entity.
        assertEquals(3, dropped.func_92059_d().func_190916_E());
    }
}
