/* Stand-in for Forge 1.12.2 (host, see README). */
package net.minecraftforge.event.world;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class WorldEvent extends Event {
    private final World world;

    public WorldEvent(World world) { this.world = world; }

    public World getWorld() { return world; }

    /** A world was made or loaded. */
    public static class Load extends WorldEvent {
        public Load(World world) { super(world); }
    }
}
