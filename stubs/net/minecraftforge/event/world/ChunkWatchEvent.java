/* Stand-in for Forge 1.12.2 (host, see README): a chunk sent to a player. */
package net.minecraftforge.event.world;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.ChunkPos;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Forge also has an UnWatch subclass; this stub has only Watch.
 */
public class ChunkWatchEvent extends Event {
    private final ChunkPos chunk;
    private final EntityPlayerMP player;

    public ChunkWatchEvent(ChunkPos chunk, EntityPlayerMP player) {
        this.chunk = chunk;
        this.player = player;
    }

    public ChunkPos getChunk() { return chunk; }

    public EntityPlayerMP getPlayer() { return player; }

    public static class Watch extends ChunkWatchEvent {
        public Watch(ChunkPos chunk, EntityPlayerMP player) { super(chunk, player); }
    }
}
