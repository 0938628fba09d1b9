/*
 * Goal that acts on a random spot around the nearest player within 16 blocks. Depending on the
 * constructor flag, it either fills that spot with a fixed block when the spot is air, or breaks
 * the block there. func_75250_a counts the cooldown down, and func_75249_e does one placement or
 * break and then sets a fresh cooldown.
 */
package com.example.fogman.entity.ai;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AIBlockManipulator extends EntityAIBase {
    private final EntityCreature entity;
    private final Random rand = new Random();
    private int cooldown = 0;
    private boolean placeBlocks = true; // true = deda, false = griauna

    public AIBlockManipulator(EntityCreature entity, boolean placeBlocks) {
        this.entity = entity;
        this.placeBlocks = placeBlocks;
        // Mutex bit 1: this goal cannot run alongside other goals of this creature that use the
        // same bit.
        this.func_75248_a(1); // mutex flags
    }

    @Override
    public boolean func_75250_a() {
        EntityPlayer player = entity.field_70170_p.func_72890_a(entity, 16);
        // The post-decrement runs only when a player is present, so the cooldown counts down only
        // while someone is near; the goal fires once the value before the decrement is zero or
        // less.
        return player != null && cooldown-- <= 0;
    }

    @Override
    public void func_75249_e() {
        // nextInt(200) gives 0 to 199, so the wait is 100 to 299 checks.
        cooldown = 100 + rand.nextInt(200); // lėtas interval
        if (placeBlocks) {
            placeRandomBlockNearPlayer();
        } else {
            breakRandomBlockNearPlayer();
        }
    }

    private void placeRandomBlockNearPlayer() {
        EntityPlayer player = entity.field_70170_p.func_72890_a(entity, 16);
        if (player == null) return;

        World world = entity.field_70170_p;
        // Offsets of -2..2 on x and z and -1..1 on y pick one cell in a 5x3x5 box around the
        // player's feet.
        BlockPos pos = player.func_180425_c().func_177982_a(rand.nextInt(5) - 2, rand.nextInt(3) - 1, rand.nextInt(5) - 2);
        // The block goes in only where there is air, strictly above y 0 and below the world
        // height.
        if (world.func_175623_d(pos) && pos.func_177956_o() > 0 && pos.func_177956_o() < world.func_72800_K()) {
            world.func_175656_a(pos, Blocks.field_150347_e.func_176223_P());
        }
    }

    private void breakRandomBlockNearPlayer() {
        EntityPlayer player = entity.field_70170_p.func_72890_a(entity, 16);
        if (player == null) return;

        World world = entity.field_70170_p;
        BlockPos pos = player.func_180425_c().func_177982_a(rand.nextInt(5) - 2, rand.nextInt(3) - 1, rand.nextInt(5) - 2);
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();

        // Hardness is read first; a negative value marks a block that cannot be broken, and the
        // check below uses it.
        float hardness = state.func_185887_b(world, pos);

        // jei tai bedrock arba obsidianas – neliesti
        if (block == Blocks.field_150357_h || block == Blocks.field_150343_Z) return;

        // ignoruok nesunaikinamus blokus
        if (hardness < 0.0f) return;

        // Reached only for blocks that are neither of the two named types and have non-negative
        // hardness; true makes the block drop its items.
        world.func_175655_b(pos, true); // true = drop items
    }

}
