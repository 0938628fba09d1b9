/*
 * Makes the trickster back away from the nearest player within 16 blocks, but only once that
 * player is closer than 8. func_75250_a caches the player, and func_75246_d steers away from it
 * every tick.
 */
package com.example.fogman.entity.ai.trickster.ai;

import com.example.fogman.entity.EntityTrickster;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.Vec3d;

public class AIFleeFromPlayer extends EntityAIBase {
    private final EntityTrickster trickster;
    private final double speed;
    private EntityPlayer targetPlayer;

    public AIFleeFromPlayer(EntityTrickster trickster, double speed) {
        this.trickster = trickster;
        this.speed = speed;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        targetPlayer = trickster.field_70170_p.func_72890_a(trickster, 16.0D);
        // 64 is a squared distance, so the limit is 8 blocks.
        return targetPlayer != null && trickster.func_70068_e(targetPlayer) < 64.0D;
    }

    @Override
    public void func_75246_d() {
        if (targetPlayer != null) {
            // The unit vector from player to trickster. It keeps its y part, so a height gap
            // shortens the flat run: at equal height, being 3 east and 4 south gives 0.6 and 0.8.
            Vec3d fleeVec = trickster.func_174791_d().func_178788_d(targetPlayer.func_174791_d()).func_72432_b();
            double x = trickster.field_70165_t + fleeVec.field_72450_a * 10;
            double z = trickster.field_70161_v + fleeVec.field_72449_c * 10;
            // Aims 10 blocks along that vector at the current height, e.g. 6 further east and 8
            // further south.
            trickster.func_70661_as().func_75492_a(x, trickster.field_70163_u, z, speed);
        }
    }
}
