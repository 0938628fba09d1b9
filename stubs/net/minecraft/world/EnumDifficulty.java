/* Stand-in for Minecraft 1.12.2 (host, see README). */
package net.minecraft.world;

public enum EnumDifficulty { PEACEFUL, EASY, NORMAL, HARD }
