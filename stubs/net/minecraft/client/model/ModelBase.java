/* Stand-in for Minecraft 1.12.2 (host, see README): an entity model; the stand-in has no geometry. */
package net.minecraft.client.model;

public class ModelBase {
}
