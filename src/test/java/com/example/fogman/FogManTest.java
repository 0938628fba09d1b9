/*
 * Server-side tests of FogMan behaviour. They check that breaking a block beside a calm FogMan
 * turns it aggressive toward the breaker, that an aggressive one keeps its first target, and that
 * a calm one only turns while an aggressive one chases and hits. They also check that hostile
 * creatures get both block manipulators, that one FogMan spawns per night for a survival player
 * with a daytime reset, and how the blood moon flag behaves.
 */
package com.example.fogman;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import com.example.fogman.entity.FogManEntity;
import com.example.fogman.entity.ai.AIBlockManipulator;
import com.example.fogman.handler.BloodMoonData;
import com.example.fogman.handler.WorldTickHandler;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import org.junit.Test;

public class FogManTest extends ModTest {

    /**
     * Every FogMan here stands at y 64, the height at which the tests place players and blocks.
     */
    private FogManEntity fogMan(double x, double z) { return spawn(new FogManEntity(world), x, 64, z); }

    @Test
    public void breakingTheWallRevealsACalmFogMan() {
        FogManEntity fogMan = fogMan(1005.5, 1000.5);
        assertFalse(fogMan.isAggro());

        // The block broken at x 1004 lies between the player and the FogMan at 1005.5. Breaking it
        // must set aggro and make the breaker the target.
        player.field_71134_c.func_180237_b(new BlockPos(1004, 64, 1000));
        assertTrue(fogMan.isAggro());
        assertSame(player, fogMan.func_70638_az());
    }

    @Test
    public void anAggressiveFogManKeepsItsTarget() {
        FogManEntity fogMan = fogMan(1005.5, 1000.5);
        fogMan.setAggro(true);
        fogMan.func_70624_b(player);
        // The stone put back gives the second player the same block to break.
        world.func_175656_a(new BlockPos(1004, 64, 1000), Blocks.field_150348_b.func_176223_P());

        EntityPlayerMP other = join(world, 1003.5, 64, 1000.5);
        other.field_71134_c.func_180237_b(new BlockPos(1004, 64, 1000));
        assertSame(player, fogMan.func_70638_az());
    }

    @Test
    public void calmFogManWatchesAndAggressiveOneChasesAndHits() {
        FogManEntity fogMan = fogMan(1000.5, 1010.5);
        tick(5);
        assertEquals(1010.5, fogMan.field_70161_v, 1e-9);
        // A head yaw near -180 faces toward smaller z, where the player is, while its z position
        // stays unchanged.
        assertEquals(-180.0F, fogMan.field_70759_as, 1.0F);
        // 20 is full health, so a calm FogMan has not hit the player.
        assertEquals(20.0F, player.func_110143_aJ(), 0.0F);

        fogMan.setAggro(true);
        fogMan.func_70624_b(player);
        // Within 60 ticks it must close to under 2 blocks and land at least one hit.
        tick(60);
        assertTrue(fogMan.func_70032_d(player) < 2.0);
        assertTrue(player.func_110143_aJ() < 20.0F);
    }

    @Test
    public void hostileCreaturesJoinWithAPlacingAndABreakingManipulator() throws Exception {
        Set<Object> modes = new HashSet<>();
        for (EntityAITasks.EntityAITaskEntry e : fogMan(1020.5, 1020.5).field_70714_bg.field_75782_a) {
            // Reads each manipulator's private placeBlocks flag. The set {true, false} proves
            // there is one of each.
            if (e.field_75733_a instanceof AIBlockManipulator) modes.add(get(e.field_75733_a, "placeBlocks"));
        }
        assertEquals(new HashSet<Object>(Arrays.asList(true, false)), modes);

        for (EntityAITasks.EntityAITaskEntry e : spawn(new EntityCow(world), 1020.5, 64, 1020.5).field_70714_bg.field_75782_a) {
            // A cow is not IMob, so it gets no manipulator.
            assertFalse(e.field_75733_a instanceof AIBlockManipulator);
        }
    }

    @Test
    public void oneFogManANightForTheFirstSurvivalPlayerAndTheFlagResetsByDay() {
        EntityPlayerMP creative = player;
        // The creative player must be passed over, leaving the survivor as the spawn target.
        creative.func_71033_a(GameType.CREATIVE);
        EntityPlayerMP survivor = join(world, 2000.5, 64, 2000.5);
        world.func_72877_b(1000);
        // A daytime tick before night lets the spawn flag start cleared.
        tick(1);
        world.func_72877_b(14000);
        tick(3);

        List<FogManEntity> spawned = world.func_175644_a(FogManEntity.class, e -> true);
        assertEquals(1, spawned.size());
        double dx = spawned.get(0).field_70165_t - survivor.field_70165_t, dz = spawned.get(0).field_70161_v - survivor.field_70161_v;
        double distance = Math.sqrt(dx * dx + dz * dz);
        // The horizontal distance from the survivor must fall between 53 and 66 blocks.
        assertTrue(distance >= 53 && distance <= 66);

        String printed = out(() -> {
            world.func_72877_b(1000);
            tick(1);
        });
        // The daytime reset must print its message for dimension 0.
        assertTrue(printed.contains("Day started, resetting spawn flag for dimension 0"));
        world.func_72877_b(14000);
        tick(1);
        // After the reset, the next night adds a second FogMan, making two in total.
        assertEquals(2, world.func_175644_a(FogManEntity.class, e -> true).size());
    }

    @Test
    public void bloodMoonRisesAt13000AndSetsAfter23000() throws Exception {
        ((Random) get(WorldTickHandler.class, "RANDOM")).setSeed(seedFor(r -> r.nextDouble() < 0.9));
        // One tick from 12999 reaches 13000, where the seeded roll below 0.9 must raise the blood
        // moon.
        world.func_72877_b(12999);
        tick(1);
        BloodMoonData data = BloodMoonData.get(world);
        assertTrue(data.isActive);
        // A second get returns the same stored instance.
        assertSame(data, BloodMoonData.get(world));
        // Writing to NBT stores the flag as "active".
        assertTrue(data.func_189551_b(new NBTTagCompound()).func_74767_n("active"));

        // The tick from 23000 passes the end of the night and must clear the flag.
        world.func_72877_b(23000);
        tick(1);
        assertFalse(BloodMoonData.get(world).isActive);
    }
}
