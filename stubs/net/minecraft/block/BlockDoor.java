/* Stand-in for Minecraft 1.12.2 (host, see README): a door that opens and shuts when used. */
package net.minecraft.block;

import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockDoor extends Block {
    public static final PropertyBool field_176519_b = PropertyBool.func_177716_a("open");

    public BlockDoor(String name) { super(name, false, 3.0F); }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Flips only this block; Minecraft flips the door's lower half and refuses iron doors.
        world.func_175656_a(pos, state.func_177226_a(field_176519_b, !state.func_177229_b(field_176519_b)));
        return true;
    }
}
