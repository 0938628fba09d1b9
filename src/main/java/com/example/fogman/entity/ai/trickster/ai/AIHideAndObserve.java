/*
 * When a player is within 32 blocks, this goal picks a random nearby standing spot. It then walks
 * the trickster there and raises the trickster's watching flag. The goal keeps going while that
 * player stays within 32 and the path is unfinished. When it ends, the flag is lowered again.
 */
package com.example.fogman.entity.ai.trickster.ai;

import com.example.fogman.entity.EntityTrickster;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

public class AIHideAndObserve extends EntityAIBase {
    private final EntityTrickster trickster;
    private final double speed;
    private EntityPlayer target;
    private BlockPos hideSpot;

    public AIHideAndObserve(EntityTrickster trickster, double speed) {
        this.trickster = trickster;
        this.speed = speed;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        target = trickster.field_70170_p.func_72890_a(trickster, 32D);
        if (target == null) return false;
        hideSpot = findHiddenSpot();
        // The squared distance must exceed 4, so a spot within 2 blocks of the trickster is
        // refused.
        return hideSpot != null && trickster.func_174818_b(hideSpot) > 4.0;
    }

    @Override
    public void func_75249_e() {
        // Walks to the spot's integer coordinates.
        trickster.func_70661_as().func_75492_a(hideSpot.func_177958_n(), hideSpot.func_177956_o(), hideSpot.func_177952_p(), speed);
        trickster.setWatching(true);
    }

    @Override
    public void func_75251_c() {
        // Undoes the setWatching(true) from func_75249_e, so the flag is raised only while the
        // goal runs.
        trickster.setWatching(false);
    }

    @Override
    public boolean func_75253_b() {
        // The target is only checked for distance (squared, so 1024 is the 32 it started within),
        // not for removal.
        return target != null && trickster.func_70068_e(target) < 1024D && !trickster.func_70661_as().func_75500_f();
    }

    private BlockPos findHiddenSpot() {
        // Twenty tries, each offset -10..9 on x and z and -2..2 on y from the trickster.
        for (int i = 0; i < 20; i++) {
            BlockPos candidate = trickster.func_180425_c().func_177982_a(
                trickster.field_70170_p.field_73012_v.nextInt(20) - 10,
                trickster.field_70170_p.field_73012_v.nextInt(5) - 2,
                trickster.field_70170_p.field_73012_v.nextInt(20) - 10
            );
            if (trickster.field_70170_p.func_180495_p(candidate).func_185913_b() && trickster.field_70170_p.func_180495_p(candidate.func_177984_a()).func_177230_c() == Blocks.field_150350_a) {
                // Returns the air block above the candidate, so the trickster stands on the
                // candidate.
                return candidate.func_177984_a();
            }
        }
        // After twenty misses, null makes func_75250_a refuse.
        return null;
    }
}
