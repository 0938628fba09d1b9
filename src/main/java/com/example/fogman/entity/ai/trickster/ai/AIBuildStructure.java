/*
 * While a player is within 20 blocks, this goal stacks a five-high column of a fixed block three
 * blocks in front of that player. The goal repeats only after the interval given to the
 * constructor has passed.
 */
package com.example.fogman.entity.ai.trickster.ai;

import com.example.fogman.entity.EntityTrickster;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

public class AIBuildStructure extends EntityAIBase {
    private final EntityTrickster trickster;
    private final int interval;
    private int ticks;

    public AIBuildStructure(EntityTrickster trickster, int intervalTicks) {
        this.trickster = trickster;
        this.interval = intervalTicks;
        this.ticks = 0;
        this.func_75248_a(2);
    }

    @Override
    public boolean func_75250_a() {
        // The wait only passes while the goal is polled: each poll with ticks above zero uses up
        // one tick and refuses.
        if (ticks > 0) {
            ticks--;
            return false;
        }
        return trickster.field_70170_p.func_72890_a(trickster, 20) != null;
    }

    @Override
    public void func_75249_e() {
        EntityPlayer player = trickster.field_70170_p.func_72890_a(trickster, 20);
        if (player != null) {
            // Three blocks from the player's position, along their horizontal facing.
            BlockPos start = player.func_180425_c().func_177967_a(player.func_174811_aO(), 3);
            for (int i = 0; i < 5; i++) {
                // i runs 0 to 4, so the column covers start up to start+4; whatever stood there is
                // overwritten.
                trickster.field_70170_p.func_175656_a(start.func_177981_b(i), Blocks.field_180401_cv.func_176223_P());
            }
        }
        // Reset even when no player was found.
        ticks = interval;
    }
}
