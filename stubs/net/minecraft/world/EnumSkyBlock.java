/* Stand-in for Minecraft 1.12.2 (host, see README): the kind of light asked for. */
package net.minecraft.world;

public enum EnumSkyBlock {
    SKY
}
