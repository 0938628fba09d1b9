/* Stand-in for Minecraft 1.12.2 (host, see README): only the value the mod passes. */
package net.minecraft.util;

public enum Mirror { NONE }
