/* Stand-in for Minecraft 1.12.2 (host, see README): a block type with its full-cube flag and hardness. */
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
    private static final List<Block> REGISTRY = new ArrayList<>();
    public final String name;
    public final boolean fullCube;
    public final float hardness;
    private final IBlockState defaultState;

    public Block(String name, boolean fullCube, float hardness) {
        this.name = name;
        this.fullCube = fullCube;
        this.hardness = hardness;
        this.defaultState = new IBlockState(this, new HashMap<>());
        REGISTRY.add(this);
    }

    public IBlockState func_176223_P() { return defaultState; }

    /** getStateId: the block's registry index. */
    public static int func_176210_f(IBlockState state) { return REGISTRY.indexOf(state.func_177230_c()); }

    /** getBlockFromName, "minecraft:stone" or "stone"; null when unknown. */
    public static Block func_149684_b(String name) {
        for (Block b : REGISTRY) {
            if (b.name.equals(name) || ("minecraft:" + b.name).equals(name)) return b;
        }
        return null;
    }

    /** onBlockActivated: a plain block does nothing when used. */
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }
}
