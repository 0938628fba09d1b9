/* Stand-in for Minecraft 1.12.2 (host, see README): a block with its property values. */
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class IBlockState {
    private final Block block;
    private final Map<PropertyBool, Boolean> values;

    public IBlockState(Block block, Map<PropertyBool, Boolean> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() { return block; }

    /** withProperty: a copy with one value changed. */
    public IBlockState func_177226_a(PropertyBool property, boolean value) {
        Map<PropertyBool, Boolean> copy = new HashMap<>(values);
        copy.put(property, value);
        return new IBlockState(block, copy);
    }

    /**
     * Unset properties read false here; Minecraft's getValue throws IllegalArgumentException for a
     * property the block lacks.
     */
    public Boolean func_177229_b(PropertyBool property) { return values.getOrDefault(property, false); }

    public boolean func_185913_b() { return block.fullCube; }

    public float func_185887_b(World world, BlockPos pos) { return block.hardness; }
}
