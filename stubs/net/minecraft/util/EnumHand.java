/* Stand-in for Minecraft 1.12.2 (host, see README). */
package net.minecraft.util;

public enum EnumHand { MAIN_HAND, OFF_HAND }
