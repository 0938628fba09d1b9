/*
 * Defines a player-sized creature with a food counter and an ordered list of tasks, at most one of
 * which runs at a time. On the server, each living update first lowers food, then drops a finished
 * task. It then picks the first task in list order whose shouldExecute is true, calls start once,
 * and calls update every tick until isFinished. Tasks can read hunger through isHungry and refill
 * food through eat.
 */
package com.example.fogman.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A player-shaped creature that grows hungry. Each tick it runs its current task, or starts the
 * first task that wants to run, and drops the task once it is finished.
 */
public class EntityPhantomPlayer extends EntityCreature {
    private static final int MAX_FOOD = 20;
    private static final int HUNGRY_AT = 10;
    private static final int TICKS_PER_FOOD = 100;

    /**
     * List order is priority: the earliest task whose shouldExecute is true wins. HuntTask is the
     * only one added here.
     */
    private final List<Task> tasks = new ArrayList<>();
    private Task currentTask;
    private int food = MAX_FOOD;

    public EntityPhantomPlayer(World world) {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
        tasks.add(new HuntTask(this));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // The attack damage attribute is registered here so that the 4.0 set below and the lookup
        // in func_70652_k have an attribute to act on.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.field_70170_p.field_72995_K) return;

        // Food falls by one every 100 ticks of age. Ten drops take it from 20 to 10, where
        // isHungry turns true, and it stops at 0.
        if (this.field_70173_aa % TICKS_PER_FOOD == 0 && food > 0) {
            food--;
        }

        if (currentTask != null && currentTask.isFinished()) {
            currentTask = null;
        }
        if (currentTask == null) {
            for (Task task : tasks) {
                if (task.shouldExecute()) {
                    currentTask = task;
                    task.start();
                    break;
                }
            }
        }
        if (currentTask != null) {
            currentTask.update();
        }
    }

    @Override
    public boolean func_70652_k(Entity target) {
        return target.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
    }

    public boolean isHungry() {
        return food <= HUNGRY_AT;
    }

    public void eat(int amount) {
        // The result is capped at MAX_FOOD: eat(15) at food 12 leaves 20.
        food = Math.min(MAX_FOOD, food + amount);
    }
}
