/*
 * Drives mob behaviour through full server ticks: look, build and mine tasks on passive mobs,
 * turning toward the player at night, the task switch below ground, and the handler's timed rounds
 * for pits, tunnels, corruption and villagers. Task lists are compared as "priority SimpleName"
 * strings built by tasks. The underground helper resets the registered WorldEventHandler's round
 * counters by reflection, so only the rounds a test names can fire on the next tick.
 */
package com.example.fogman;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import com.example.fogman.entity.EntityTrickster;
import com.example.fogman.entity.stalker.EntityObserver;
import com.example.fogman.event.AIBuildBlocks;
import com.example.fogman.event.AILookAtPlayer;
import com.example.fogman.event.AIMineBlocks;
import com.example.fogman.event.WorldEventHandler;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class MobTest extends ModTest {

    /**
     * An animal that also implements IMob, used to show that the IMob marker alone keeps the look
     * task off an EntityAnimal.
     */
    public static class HostileAnimal extends EntityAnimal implements IMob {
        public HostileAnimal(World world) { super(world); }
    }

    /**
     * Flattens each task entry into its priority and its class's simple name, for example "5
     * AILookAtPlayer", so lists can be searched and compared as plain strings.
     */
    private static List<Object> tasks(EntityAITasks list) {
        List<Object> found = new ArrayList<>();
        for (EntityAITasks.EntityAITaskEntry e : list.field_75782_a) found.add(e.field_75731_b + " " + e.field_75733_a.getClass().getSimpleName());
        return found;
    }

    /** The player underground near the origin, with only the named rounds due. */
    private WorldEventHandler underground(String... due) throws Exception {
        // Removes any trickster already in the world so none acts on the player while a round
        // runs.
        for (EntityTrickster t : world.func_175644_a(EntityTrickster.class, e -> true)) world.func_72900_e(t);
        // Puts the player at y 30 beside the origin, where the pit checks at x 0 look.
        player.func_70107_b(0.5, 30, 0.5);
        WorldEventHandler handler = registered(WorldEventHandler.class);
        // Every counter goes to 100000 and then only those named in due go to 0, so a round fires
        // on the next tick only if the test names it; calling the helper again re-arms a round, as
        // the pit test does.
        for (String round : new String[] {"pitCooldown", "tunnelCooldown", "corruptionCooldown", "villagerUpdateCooldown"}) set(handler, round, 100000);
        for (String round : due) set(handler, round, 0);
        return handler;
    }

    @Test
    public void passiveMobsTurnTheirHeadsToThePlayerAtNight() {
        EntityCow cow = spawn(new EntityCow(world), 1000.5, 64, 995.5);
        // The value 77 put in field_70177_z must survive one tick unchanged, and after
        // func_72877_b(15000) one tick must bring it to 0 within 0.01.
        cow.field_70177_z = 77.0F;
        tick(1);
        assertEquals(77.0F, cow.field_70177_z, 0.0F);

        world.func_72877_b(15000);
        tick(1);
        assertEquals(0.0F, cow.field_70177_z, 0.01F);
    }

    @Test
    public void passiveMobsJoinWithLookBuildAndMineTasks() {
        EntityCow cow = spawn(new EntityCow(world), 1000.5, 64, 990.5);
        // Priorities 5, 6 and 7 are part of the expected strings, so moving any of these tasks to
        // another slot fails this check.
        assertTrue(tasks(cow.field_70714_bg).containsAll(java.util.Arrays.asList(
                "5 " + AILookAtPlayer.class.getSimpleName(), "6 " + AIBuildBlocks.class.getSimpleName(), "7 " + AIMineBlocks.class.getSimpleName())));
        tick(1);
        assertEquals(0.0F, cow.field_70759_as, 0.01F);

        HostileAnimal hostile = spawn(new HostileAnimal(world), 1000.5, 64, 990.5);
        assertFalse(tasks(hostile.field_70714_bg).contains("5 " + AILookAtPlayer.class.getSimpleName()));

        // The cow is lifted to y 200 with field_180401_cv at x 999 and field_150344_f at x 1002;
        // one func_75249_e call on a new AIMineBlocks must remove the second and leave the first.
        cow.func_70107_b(1000.5, 200, 990.5);
        world.func_175656_a(new BlockPos(999, 200, 990), Blocks.field_180401_cv.func_176223_P());
        world.func_175656_a(new BlockPos(1002, 200, 990), Blocks.field_150344_f.func_176223_P());
        new AIMineBlocks(cow).func_75249_e();
        assertSame(Blocks.field_180401_cv, block(world, 999, 200, 990));
        assertTrue(world.func_175623_d(new BlockPos(1002, 200, 990)));
    }

    @Test
    public void belowY40TimeRunsFasterAndPeacefulMobsTurnAggressiveByNight() throws Exception {
        underground();
        player.func_70107_b(1000.5, 30, 1000.5);
        EntityCow cow = spawn(new EntityCow(world), 1003.0, 30, 1000.5);
        List<Object> peaceful = tasks(cow.field_70714_bg);
        // Starting from 14014, one tick must leave func_72820_D at 14020, so with the player at y
        // 30 that tick advanced the value by 6.
        world.func_72877_b(14014);
        tick(1);
        assertEquals(14020, world.func_72820_D());
        // After 24 more ticks the cow must hold a target task at priority 1 and the handler's
        // attack task at priority 2, and the player must have dropped below 20 health.
        tick(24);
        assertTrue(tasks(cow.field_70715_bh).contains("1 " + EntityAINearestAttackableTarget.class.getSimpleName()));
        assertTrue(tasks(cow.field_70714_bg).contains("2 " + WorldEventHandler.EntityAIAttackOnCollide.class.getSimpleName()));
        assertTrue(player.func_110143_aJ() < 20.0F);

        // Setting 994 and running 20 ticks must bring back exactly the task list captured before,
        // and no target tasks may remain.
        world.func_72877_b(994);
        tick(20);
        assertEquals(peaceful, tasks(cow.field_70714_bg));
        assertTrue(cow.field_70715_bh.field_75782_a.isEmpty());
    }

    @Test
    public void pitsOutOfViewFillWithStoneButNotWhileOneIsSeen() throws Exception {
        // A pit two blocks deep at x 0, z -10 is refilled with field_150348_b once the pit round
        // is due.
        underground("pitCooldown");
        for (int y : new int[] {50, 51}) world.func_175698_g(new BlockPos(0, y, -10));
        tick(1);
        assertSame(Blocks.field_150348_b, block(world, 0, 51, -10));

        // The round is re-armed and two pits are opened, at z -10 and z 25; with that pair present
        // neither may be filled after the tick.
        underground("pitCooldown");
        for (int z : new int[] {-10, 25}) for (int y : new int[] {50, 51}) world.func_175698_g(new BlockPos(0, y, z));
        tick(1);
        assertTrue(world.func_175623_d(new BlockPos(0, 51, -10)) && world.func_175623_d(new BlockPos(0, 51, 25)));
    }

    @Test
    public void tunnelsAndCorruptionEatTheGround() throws Exception {
        underground("tunnelCooldown");
        tick(1);
        // blocksChanged is a counter on the world, so each round only has to raise it, not change
        // particular blocks.
        assertTrue(world.blocksChanged > 0);

        // The count before the corruption round is kept so the second check measures that round's
        // changes alone.
        int before = world.blocksChanged;
        underground("corruptionCooldown");
        tick(1);
        assertTrue(world.blocksChanged > before);
    }

    @Test
    public void villagersOnlyWatchThePlayer() throws Exception {
        underground("villagerUpdateCooldown");
        EntityVillager villager = spawn(new EntityVillager(world), 3.5, 30, 3.5);
        tick(1);
        // After the villager round the villager must hold exactly one task, an
        // EntityAIWatchClosest, and no target tasks.
        assertEquals(1, villager.field_70714_bg.field_75782_a.size());
        EntityAIBase only = villager.field_70714_bg.field_75782_a.iterator().next().field_75733_a;
        assertTrue(only instanceof EntityAIWatchClosest);
        assertTrue(villager.field_70715_bh.field_75782_a.isEmpty());
    }

    @Test
    public void observerStandsAndWatchesTheNearestPlayer() {
        EntityObserver observer = spawn(new EntityObserver(world), 1000.5, 64, 1010.5);
        tick(5);
        // Over 5 ticks field_70161_v must stay exactly at its spawn value 1010.5 while
        // field_70759_as reaches -180, with the player 10 blocks off at z 1000.5.
        assertEquals(1010.5, observer.field_70161_v, 0.0);
        assertEquals(-180.0F, observer.field_70759_as, 0.01F);
    }
}
