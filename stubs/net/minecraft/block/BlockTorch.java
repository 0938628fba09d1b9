/* Stand-in for Minecraft 1.12.2 (host, see README). */
package net.minecraft.block;

public class BlockTorch extends Block {
    public BlockTorch(String name) { super(name, false, 0.0F); }
}
