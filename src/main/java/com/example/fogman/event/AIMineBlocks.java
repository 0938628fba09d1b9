/*
 * Gives a living entity an AI task that now and then removes a nearby block and sends the same
 * 2001 world event that AIBuildBlocks sends. func_75250_a gates the task with a cooldown and a
 * 1-in-30 roll. func_75249_e takes the first position findBlockToMine accepts and clears it, and
 * isUnbreakable filters candidates against UNBREAKABLE.
 */
package com.example.fogman.event;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

public class AIMineBlocks extends EntityAIBase {

    private final EntityLiving entity;
    private final Random random = new Random();
    /**
     * Lowered only by calls to func_75250_a, so a value of 40 means 40 refused calls before the
     * 1-in-30 roll is tried again. It is reset to 40 even when nothing was mined.
     */
    private int cooldown = 0;

    // Неразрушаемые блоки
    private static final Block[] UNBREAKABLE = {
            Blocks.field_150357_h,
            Blocks.field_150343_Z,
            Blocks.field_150378_br
    };

    public AIMineBlocks(EntityLiving entity) {
        this.entity = entity;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        return random.nextInt(30) == 0; // 3.3% chance
    }

    @Override
    public void func_75249_e() {
        BlockPos pos = findBlockToMine();
        if (pos != null) {
            // The block is read before removal because the event data sent afterwards comes from
            // this block's default state, and the position no longer holds it after the removal.
            Block block = entity.field_70170_p.func_180495_p(pos).func_177230_c();
            entity.field_70170_p.func_175698_g(pos);
            entity.field_70170_p.func_180498_a(null, 2001, pos, Block.func_176210_f(block.func_176223_P())); // Звук разрушения
        }
        cooldown = 40; // Кулдаун в тиках
    }

    private BlockPos findBlockToMine() {
        int range = 3;
        BlockPos entityPos = entity.func_180425_c();
        // Scans a 7x7x5 box (245 positions) in x, z, y order. The first block that is neither
        // Blocks.field_150350_a nor in UNBREAKABLE, and not of a hardness below 0 (which nothing
        // breaks), wins, including positions in the entity's own column.
        for (int x = -range; x <= range; x++) {
            for (int z = -range; z <= range; z++) {
                for (int y = -2; y <= 2; y++) {
                    BlockPos candidate = entityPos.func_177982_a(x, y, z);
                    IBlockState state = entity.field_70170_p.func_180495_p(candidate);
                    Block block = state.func_177230_c();
                    if (block != Blocks.field_150350_a && !isUnbreakable(block) && state.func_185887_b(entity.field_70170_p, candidate) >= 0.0F) {
                        return candidate;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Compares by identity against the three UNBREAKABLE entries and returns false for any other
     * block.
     */
    private boolean isUnbreakable(Block block) {
        for (Block b : UNBREAKABLE) {
            if (b == block) return true;
        }
        return false;
    }
}
