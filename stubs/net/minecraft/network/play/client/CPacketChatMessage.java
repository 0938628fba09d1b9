/* Stand-in for Minecraft 1.12.2 (host, see README): a chat line a client sends. */
package net.minecraft.network.play.client;

public class CPacketChatMessage {
    private final String message;

    public CPacketChatMessage(String message) { this.message = message; }

    public String func_149439_c() { return message; }
}
