/* Stand-in for Forge 1.12.2 (host, see README). */
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
