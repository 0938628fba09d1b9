/* Stand-in for Minecraft 1.12.2 (host, see README): tells a client to drop one chunk. */
package net.minecraft.network.play.server;

public class SPacketUnloadChunk {
    public final int x, z;

    public SPacketUnloadChunk(int x, int z) {
        this.x = x;
        this.z = z;
    }
}
