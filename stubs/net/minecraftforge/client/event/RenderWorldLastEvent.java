/* Stand-in for Forge 1.12.2 (host, see README): the world of a frame has been drawn. */
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderWorldLastEvent extends Event {
    public RenderWorldLastEvent(float partialTicks) {
    }
}
