/*
 * Exercises EntityTrickster against the shared overworld and player: blocks it changes near a
 * torch and a stone overhang, fleeing and hiding, saving its skin tag, retaliating, answering
 * chat, and a chance of midnight when a chunk loads. The trickster helper places each one at y 64.
 */
package com.example.fogman;

import static org.junit.Assert.*;

import com.example.fogman.entity.EntityTrickster;
import com.example.fogman.entity.ai.trickster.ai.AIHideAndObserve;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.client.CPacketChatMessage;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class TricksterTest extends ModTest {

    private EntityTrickster trickster(double x, double z) { return spawn(new EntityTrickster(world), x, 64, z); }

    @Test
    public void tricksterLaysTntBuildsAPillarAndTakesTorchesInTheDark() {
        world.func_175656_a(new BlockPos(1010, 70, 1000), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(new BlockPos(1011, 64, 1000), Blocks.field_150478_aa.func_176223_P());
        trickster(1010.5, 1000.5);
        // After 10 ticks, with the player at x 1000.5, field_150335_W must sit at 1000, 69, 1000,
        // a column of field_180401_cv must run from y 64 to 68 at z 1003, and the torch at x 1011
        // must be gone.
        tick(10);

        assertSame(Blocks.field_150335_W, block(world, 1000, 69, 1000));
        for (int y = 64; y < 69; y++) assertSame(Blocks.field_180401_cv, block(world, 1000, y, 1003));
        assertTrue(world.func_175623_d(new BlockPos(1011, 64, 1000)));
    }

    @Test
    public void tricksterFleesANearPlayerAndHidesToWatch() {
        EntityTrickster near = trickster(1005.5, 1000.5);
        tick(20);
        // A trickster spawned 5 blocks from the player must be more than 8 away after 20 ticks.
        assertTrue(near.func_70032_d(player) > 8.0);

        EntityTrickster far = trickster(1020.5, 1000.5);
        boolean watched = false;
        // The far one is updated directly up to 100 times until isWatching is true, and its
        // AIHideAndObserve entry must then still report func_75253_b true.
        for (int i = 0; i < 100 && !watched; i++) {
            far.func_70071_h_();
            watched = far.isWatching();
        }
        assertTrue(watched);
        for (EntityAITasks.EntityAITaskEntry e : far.field_70714_bg.field_75782_a) {
            if (e.field_75733_a instanceof AIHideAndObserve) assertTrue(e.field_75733_a.func_75253_b());
        }
    }

    @Test
    public void tricksterKeepsItsSkinAndTurnsOnWhoeverHurtIt() {
        EntityTrickster trickster = trickster(1030.5, 1030.5);
        NBTTagCompound saved = new NBTTagCompound();
        trickster.func_70014_b(saved);
        assertEquals("default", saved.func_74779_i("skin"));
        // The saved skin is "default"; changing it to "pale" and loading into a new entity must
        // write "pale" back out.
        saved.func_74778_a("skin", "pale");
        EntityTrickster loaded = new EntityTrickster(world);
        loaded.func_70037_a(saved);
        NBTTagCompound again = new NBTTagCompound();
        loaded.func_70014_b(again);
        assertEquals("pale", again.func_74779_i("skin"));

        // The player is moved about 42 blocks away, 30 on each axis, before the hit, so the target
        // must come from the damage source rather than nearness.
        player.func_70107_b(1060.5, 64, 1060.5);
        trickster.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
        trickster.func_70071_h_();
        assertSame(player, trickster.func_70638_az());
    }

    @Test
    public void tricksterAnswersHelloWithinFiftyBlocks() {
        trickster(1040.5, 1000.5);
        // Chat goes through the player's connection; "HELLO there" from 40 blocks away must bring
        // the greeting, so the match ignores case.
        String printed = out(() -> player.field_71135_a.func_147354_a(new CPacketChatMessage("HELLO there")));
        assertTrue(printed.contains("[Chat] Привет, Player! Я наблюдаю за тобой."));

        // At x 1100.5 the player is 60 blocks from the trickster, so even the Cyrillic greeting
        // gets no reply.
        player.func_70107_b(1100.5, 64, 1000.5);
        printed = out(() -> player.field_71135_a.func_147354_a(new CPacketChatMessage("привет")));
        assertFalse(printed.contains("Я наблюдаю"));
    }

    @Test
    public void aLoadedChunkMaySuddenlyBringMidnight() {
        // The seed makes the world Random's first nextInt(9000) return 0, and loading chunk 500,
        // 500 must then leave func_72820_D at 18000.
        world.field_73012_v.setSeed(seedFor(r -> r.nextInt(9000) == 0));
        world.func_72964_e(500, 500);
        assertEquals(18000, world.func_72820_D());
    }
}
