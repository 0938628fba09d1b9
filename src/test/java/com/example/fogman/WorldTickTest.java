/*
 * Covers the per-player and per-world handlers: observers gathering in the plank world, traps
 * placed under or above the player, the single trickster at the world spawn, and clearChunk. Trap
 * tests seed the world's Random through seedFor so the next nextDouble and nextInt(3) pick the
 * branch under test, then call the player's update directly instead of ticking the server.
 */
package com.example.fogman;

import static org.junit.Assert.*;

import com.example.fogman.entity.EntityTrickster;
import com.example.fogman.entity.stalker.EntityObserver;
import com.example.fogman.handler.WorldTickHandler;

import net.minecraft.block.BlockTNT;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import org.junit.Test;

public class WorldTickTest extends ModTest {

    /** A player with feet at y 200 of the plank world, with plank layers 91 blocks wide at the heights given. */
    private World plankWorldWithPlayer(int... layers) {
        World plank = server.func_71218_a(100);
        for (int y : layers)
            for (int x = -45; x <= 45; x++)
                for (int z = -45; z <= 45; z++) plank.func_175656_a(new BlockPos(x, y, z), Blocks.field_150344_f.func_176223_P());
        // The player joins at y 200 after the layers are set, so a layer at 199 is its floor and
        // layers at 201 and 202 are above its head.
        join(plank, 0.5, 200, 0.5);
        return plank;
    }

    @Test
    public void observersGatherAroundAPlayerStandingOnAFloor() {
        World plank = plankWorldWithPlayer(199);
        // Nothing may spawn in the first 99 ticks; the 100th tick must bring between 10 and 19
        // observers.
        tick(99);
        assertEquals(0, plank.func_175644_a(EntityObserver.class, e -> true).size());
        tick(1);
        int observers = plank.func_175644_a(EntityObserver.class, e -> true).size();
        assertTrue(observers >= 10 && observers <= 19);
    }

    @Test
    public void noObserverInsideBlocksUnderARoof() {
        World plank = plankWorldWithPlayer(199, 201, 202);
        tick(100);
        assertEquals(0, plank.func_175644_a(EntityObserver.class, e -> true).size());
    }

    @Test
    public void trapsUnderAndAboveThePlayer() {
        BlockPos below = new BlockPos(1000, 63, 1000);
        // Loads chunk 62, 62, which holds block 1000, 1000 since 62 times 16 is 992.
        world.func_72964_e(62, 62);
        // The seed makes nextDouble below 0.9 and nextInt(3) equal 1, after which field_150335_W
        // with BlockTNT.field_176246_a true is expected at y 63 under the player.
        world.field_73012_v.setSeed(seedFor(r -> r.nextDouble() < 0.9 && r.nextInt(3) == 1));
        player.func_70071_h_();
        IBlockState tnt = world.func_180495_p(below);
        assertSame(Blocks.field_150335_W, tnt.func_177230_c());
        assertTrue(tnt.func_177229_b(BlockTNT.field_176246_a));

        world.func_175656_a(below, Blocks.field_150348_b.func_176223_P());
        for (int y = 123; y <= 125; y++) world.func_175656_a(new BlockPos(1004, y, 996), Blocks.field_150348_b.func_176223_P());
        // With field_70173_aa at 900 and nextInt(3) equal 2, the stone at 1004, 123 and 124, 996
        // must be cleared while 125 stays and the block below is untouched.
        player.field_70173_aa = 900;
        world.field_73012_v.setSeed(seedFor(r -> r.nextDouble() < 0.9 && r.nextInt(3) == 2));
        player.func_70071_h_();
        assertTrue(world.func_175623_d(new BlockPos(1004, 123, 996)) && world.func_175623_d(new BlockPos(1004, 124, 996)));
        assertFalse(world.func_175623_d(new BlockPos(1004, 125, 996)));
        assertSame(Blocks.field_150348_b, world.func_180495_p(below).func_177230_c());
    }

    @Test
    public void noTrapOverBedrock() {
        BlockPos below = new BlockPos(1000, 63, 1000);
        // With field_150357_h under the player the same TNT draw must leave that block as it is.
        world.func_175656_a(below, Blocks.field_150357_h.func_176223_P());
        world.field_73012_v.setSeed(seedFor(r -> r.nextDouble() < 0.9 && r.nextInt(3) == 1));
        player.func_70071_h_();
        assertSame(Blocks.field_150357_h, world.func_180495_p(below).func_177230_c());
    }

    @Test
    public void aTricksterWaitsAtTheSpawnUnlessPeaceful() {
        assertEquals(1, world.func_175644_a(EntityTrickster.class, e -> true).size());
        EntityTrickster trickster = world.func_175644_a(EntityTrickster.class, e -> true).get(0);
        // The trickster stands on the world spawn block, and a second Load event adds none while
        // it exists.
        assertEquals(world.func_175694_M(), new BlockPos(trickster.field_70165_t, trickster.field_70163_u, trickster.field_70161_v));

        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        assertEquals(1, world.func_175644_a(EntityTrickster.class, e -> true).size());

        world.func_72900_e(trickster);
        // With the trickster removed and difficulty PEACEFUL, a Load event must not add one back.
        world.func_72912_H().func_176144_a(EnumDifficulty.PEACEFUL);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        assertEquals(0, world.func_175644_a(EntityTrickster.class, e -> true).size());
    }

    @Test
    public void clearChunkEmptiesTheWholeColumn() {
        // Chunk -2, 3 covers x -32 to -17 and z 48 to 63; air is sampled every 7 heights from 0 to
        // 252 at two corners, while x -33 just outside keeps field_150357_h at y 0.
        new WorldTickHandler().clearChunk(world, -2, 3);
        for (int y = 0; y < 256; y += 7) {
            assertTrue(world.func_175623_d(new BlockPos(-32, y, 48)) && world.func_175623_d(new BlockPos(-17, y, 63)));
        }
        assertSame(Blocks.field_150357_h, block(world, -33, 0, 48));
    }
}
