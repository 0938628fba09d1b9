/* Stand-in for Minecraft 1.12.2 (host, see README). */
package net.minecraft.entity;

public enum EnumCreatureType { MONSTER, CREATURE, AMBIENT, WATER_CREATURE }
