/* Stand-in for Minecraft 1.12.2 (host, see README). */
package net.minecraft.block;

public class BlockGlass extends Block {
    public BlockGlass(String name) { super(name, true, 0.3F); }
}
