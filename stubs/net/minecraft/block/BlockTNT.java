/* Stand-in for Minecraft 1.12.2 (host, see README): TNT with its "explode" property. */
package net.minecraft.block;

import net.minecraft.block.properties.PropertyBool;

public class BlockTNT extends Block {
    public static final PropertyBool field_176246_a = PropertyBool.func_177716_a("explode");

    public BlockTNT(String name) { super(name, true, 0.0F); }
}
