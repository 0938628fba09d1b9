/* Stand-in for Minecraft 1.12.2 (host, see README): an item type. */
package net.minecraft.item;

public class Item {
}
