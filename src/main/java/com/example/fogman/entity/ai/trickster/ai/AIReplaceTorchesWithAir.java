package com.example.fogman.entity.ai.trickster.ai;

import com.example.fogman.entity.EntityTrickster;

import net.minecraft.block.BlockTorch;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;

/**
 * Trickster AI: pakeičia deglus (torch) į orą, kad sumažintų apšvietimą.
 */
public class AIReplaceTorchesWithAir extends EntityAIBase {
    private final EntityTrickster trickster;
    private final int radius;
    private int cooldown;

    public AIReplaceTorchesWithAir(EntityTrickster trickster, int radius) {
        this.trickster = trickster;
        this.radius = radius;
        this.cooldown = 0;
        this.func_75248_a(2);
    }

    @Override
    public boolean func_75250_a() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        // Needs a player within 32 and sky light at the trickster's position below 7; the torches'
        // own light is not counted, or a torch in reach would always keep the goal from starting.
        return trickster.field_70170_p.func_72890_a(trickster, 32) != null
               && trickster.field_70170_p.func_175642_b(EnumSkyBlock.SKY, trickster.func_180425_c()) < 7;
    }

    @Override
    public void func_75249_e() {
        // Scans a cube of side 2*radius+1 (radius 3 gives 343 positions) and removes only the
        // first BlockTorch found.
        for (BlockPos pos : BlockPos.func_177980_a(
                trickster.func_180425_c().func_177982_a(-radius, -radius, -radius),
                trickster.func_180425_c().func_177982_a(radius, radius, radius))) {
            if (trickster.field_70170_p.func_180495_p(pos).func_177230_c() instanceof BlockTorch) {
                trickster.field_70170_p.func_175698_g(pos);
                break;
            }
        }
        // The 200-poll wait applies whether or not a torch was removed.
        cooldown = 200;
    }
}
