/*
 * Client-side tests against ModTest's game instance. They cover footsteps, the door and breaking
 * glass near the player, the entity renderer textures, the death screamer, and the night cave
 * ambience. Several tests fix a world Random seed found by seedFor so that a chance roll hits when
 * wanted, then check the client world's recorded sounds list.
 */
package com.example.fogman;

import static org.junit.Assert.*;

import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import com.example.fogman.client.ScreamerOverlay;
import com.example.fogman.entity.EntityPhantomPlayer;
import com.example.fogman.entity.EntityTrickster;
import com.example.fogman.entity.FogManEntity;
import com.example.fogman.entity.stalker.EntityObserver;

import net.minecraft.block.BlockDoor;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.Test;

public class ClientTest extends ModTest {

    /**
     * Reads the texture manager's map of loaded textures by field name. A texture is present there
     * only after something has bound it.
     */
    private Map<ResourceLocation, Object> textures() throws Exception { return (Map<ResourceLocation, Object>) get(mc.func_110434_K(), "mapTextureObjects"); }

    /** 21 client ticks of the player, each drawing from a Random that passes the test: the one roll among them does. */
    private void playerTicksRolling(Predicate<Random> roll) {
        // The world Random is reset to the same seed before each of the 21 ticks, so each tick
        // sees the same first draws.
        long seed = seedFor(roll);
        for (int i = 0; i < 21; i++) {
            mc.field_71441_e.field_73012_v.setSeed(seed);
            mc.field_71439_g.func_70071_h_();
        }
    }

    @Test
    public void footstepsADoorAndBreakingGlassNearTheClientPlayer() {
        World client = mc.field_71441_e;
        BlockPos door = new BlockPos(1005, 64, 1000), glass = new BlockPos(1003, 65, 1000);
        client.func_175656_a(door, Blocks.field_180413_ao.func_176223_P());
        client.func_175656_a(glass, Blocks.field_150359_w.func_176223_P());

        playerTicksRolling(r -> r.nextInt(400) == 0);
        assertEquals(9, client.sounds.size());
        // Each predicate first fails the earlier rolls, in the order 400, 800, 1200. So this pass
        // fires only the door roll, and the next pass fires only the glass roll.
        playerTicksRolling(r -> r.nextInt(400) != 0 && r.nextInt(800) == 0);
        assertTrue(client.func_180495_p(door).func_177229_b(BlockDoor.field_176519_b));
        playerTicksRolling(r -> r.nextInt(400) != 0 && r.nextInt(800) != 0 && r.nextInt(1200) == 0);
        assertTrue(client.func_175623_d(glass));
        // The last sound recorded must be the one the glass roll plays.
        assertSame(SoundEvents.field_187561_bM, client.sounds.get(client.sounds.size() - 1));
    }

    @Test
    public void eachModEntityRendersWithItsTexture() throws Exception {
        RenderManager renderManager = new RenderManager(mc.func_110434_K());
        // Rendering each entity once binds its texture. EntityTrickster is rendered as well, but
        // its texture is not checked below.
        for (Entity e : new Entity[] {new FogManEntity(world), new EntityObserver(world), new EntityPhantomPlayer(world), new EntityTrickster(world)}) {
            renderManager.func_188391_a(e, 0, 0, 0, 0, 0, false);
        }
        for (String name : new String[] {"fogman", "observer", "phantom_player"}) {
            assertNotNull(textures().get(new ResourceLocation("fogman", "textures/entity/" + name + ".png")));
        }
    }

    @Test
    public void aPlayerWhoDiesGetsTheScreamer() throws Exception {
        player.func_70097_a(DamageSource.func_76358_a(new FogManEntity(world)), 100.0F);
        // One client tick handles the queued screamer packet, which starts the overlay and plays
        // its sound.
        mc.func_71407_l();
        assertTrue(ScreamerOverlay.isActive());
        assertTrue(mc.field_71441_e.sounds.contains(SoundEvents.field_189105_bM));
        assertNotNull(textures().get(new ResourceLocation("fogman", "textures/gui/screamer.png")));

        // Forty further ticks run the END-phase countdown down from 40 to 0.
        for (int i = 0; i < 40; i++) mc.func_71407_l();
        assertFalse(ScreamerOverlay.isActive());
    }

    @Test
    public void caveAmbiencePlaysNowAndThenAtNightOnly() {
        World client = mc.field_71441_e;
        long seed = seedFor(r -> r.nextInt(1200) == 0);
        client.field_73012_v.setSeed(seed);
        // At time 1000 the handler returns before drawing from the Random, so no sound plays and
        // the seeded first draw stays unused.
        client.func_72877_b(1000);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        assertTrue(client.sounds.isEmpty());

        // At 15000 the still-unused seeded draw is the 1-in-1200 hit, so exactly one cave sound is
        // recorded.
        client.func_72877_b(15000);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        assertEquals(java.util.Arrays.asList(SoundEvents.field_187674_a), client.sounds);
    }
}
