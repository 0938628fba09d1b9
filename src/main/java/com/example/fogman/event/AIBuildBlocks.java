/*
 * Gives a living entity an AI task that now and then places one of four block types near it.
 * func_75250_a gates the task with a cooldown and a 1-in-20 roll. func_75249_e asks
 * findPlaceToBuild for a spot, places a random entry of BUILDABLE_BLOCKS there and restarts the
 * cooldown.
 */
package com.example.fogman.event;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

public class AIBuildBlocks extends EntityAIBase {

    private final EntityLiving entity;
    private final Random random = new Random();
    /**
     * Lowered only by calls to func_75250_a, not by ticks. func_75249_e resets it to 40 even when
     * no spot was found.
     */
    private int cooldown = 0;

    // Разрушаемые блоки для строительства
    private static final Block[] BUILDABLE_BLOCKS = {
            Blocks.field_150347_e,
            Blocks.field_150344_f,
            Blocks.field_150346_d,
            Blocks.field_150348_b
    };

    public AIBuildBlocks(EntityLiving entity) {
        this.entity = entity;
        // Bitmask 1 is the same value AIMineBlocks passes and shares no bit with the 2 that
        // AILookAtPlayer passes.
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        return random.nextInt(20) == 0; // 5% chance
    }

    @Override
    public void func_75249_e() {
        BlockPos pos = findPlaceToBuild();
        if (pos != null) {
            Block blockToPlace = BUILDABLE_BLOCKS[random.nextInt(BUILDABLE_BLOCKS.length)];
            entity.field_70170_p.func_175656_a(pos, blockToPlace.func_176223_P());
            entity.field_70170_p.func_180498_a(null, 2001, pos, Block.func_176210_f(blockToPlace.func_176223_P()));
        }
        cooldown = 40; // Кулдаун в тиках
    }

    /**
     * Checks a 7x7x3 box of 147 positions in x, z, y order and returns the first where
     * func_175623_d holds and the state below passes func_185913_b. Ties therefore go to the -x
     * side, the entity's own position can win, and the result is null if nothing fits.
     */
    private BlockPos findPlaceToBuild() {
        int range = 3;
        BlockPos entityPos = entity.func_180425_c();
        for (int x = -range; x <= range; x++) {
            for (int z = -range; z <= range; z++) {
                for (int y = -1; y <= 1; y++) {
                    BlockPos candidate = entityPos.func_177982_a(x, y, z);
                    if (entity.field_70170_p.func_175623_d(candidate) &&
                            entity.field_70170_p.func_180495_p(candidate.func_177977_b()).func_185913_b()) {
                        return candidate;
                    }
                }
            }
        }
        return null;
    }
}
