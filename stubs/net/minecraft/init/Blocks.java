/* Stand-in for Minecraft 1.12.2 (host, see README): the blocks the mod and its tests name. Air comes first. */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockGlass;
import net.minecraft.block.BlockTNT;
import net.minecraft.block.BlockTorch;

/**
 * These fourteen blocks are the only ones, while Minecraft's Blocks holds every vanilla block,
 * read from its registry.
 */
public class Blocks {
    public static final Block field_150350_a = new Block("air", false, 0.0F);
    public static final Block field_150348_b = new Block("stone", true, 1.5F);
    public static final Block field_150357_h = new Block("bedrock", true, -1.0F);
    public static final Block field_150344_f = new Block("planks", true, 2.0F);
    public static final Block field_150347_e = new Block("cobblestone", true, 2.0F);
    public static final Block field_150346_d = new Block("dirt", true, 0.5F);
    public static final Block field_150343_Z = new Block("obsidian", true, 50.0F);
    public static final Block field_150378_br = new Block("end_portal_frame", false, -1.0F);
    public static final Block field_180401_cv = new Block("barrier", true, -1.0F);
    public static final Block field_150353_l = new Block("lava", false, 100.0F);
    public static final Block field_150335_W = new BlockTNT("tnt");
    public static final Block field_150359_w = new BlockGlass("glass");
    public static final Block field_150478_aa = new BlockTorch("torch");
    public static final Block field_180413_ao = new BlockDoor("wooden_door");
}
