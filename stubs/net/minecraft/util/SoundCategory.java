/* Stand-in for Minecraft 1.12.2 (host, see README). */
package net.minecraft.util;

public enum SoundCategory { MASTER, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, BLOCKS }
