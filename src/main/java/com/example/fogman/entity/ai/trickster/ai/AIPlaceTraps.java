/*
 * While a player is within 16 blocks, this goal places a fixed block five blocks above that
 * player, and only where that spot is air. A cooldown set from the constructor spaces out the
 * placements. The cooldown counts down only while func_75250_a is polled.
 */
package com.example.fogman.entity.ai.trickster.ai;

import com.example.fogman.entity.EntityTrickster;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

public class AIPlaceTraps extends EntityAIBase {
    private final EntityTrickster trickster;
    private final int cooldownMax;
    private int cooldown;

    public AIPlaceTraps(EntityTrickster trickster, int cooldownTicks) {
        this.trickster = trickster;
        this.cooldownMax = cooldownTicks;
        this.cooldown = 0;
        this.func_75248_a(2);
    }

    @Override
    public boolean func_75250_a() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        return trickster.field_70170_p.func_72890_a(trickster, 16) != null;
    }

    @Override
    public void func_75249_e() {
        EntityPlayer player = trickster.field_70170_p.func_72890_a(trickster, 16);
        if (player != null) {
            // Five blocks above the player's feet position.
            BlockPos above = player.func_180425_c().func_177981_b(5);
            if (trickster.field_70170_p.func_180495_p(above).func_177230_c() == Blocks.field_150350_a) {
                trickster.field_70170_p.func_175656_a(above, Blocks.field_150335_W.func_176223_P());
            }
        }
        // Reset even when no player was found or the spot was not air, so a failed try still costs
        // the full wait.
        cooldown = cooldownMax;
    }
}
