/* Stand-in for Minecraft 1.12.2 (host, see README): a server player's connection; the client end is the stand-in's Minecraft. */
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.client.CPacketChatMessage;
import net.minecraft.network.play.server.SPacketUnloadChunk;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;

public class NetHandlerPlayServer {
    private final EntityPlayerMP player;

    public NetHandlerPlayServer(EntityPlayerMP player) { this.player = player; }

    /** sendPacket: the client drops the chunk from its world. */
    public void func_147359_a(SPacketUnloadChunk packet) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null && mc.field_71441_e != null) mc.field_71441_e.func_73025_a(packet.x, packet.z, false);
    }

    /** processChatMessage: Forge's chat event, then the line goes to everyone unless cancelled. */
    public void func_147354_a(CPacketChatMessage packet) {
        String line = "<" + player.func_70005_c_() + "> " + packet.func_149439_c();
        ServerChatEvent event = new ServerChatEvent(player, packet.func_149439_c(), new TextComponentString(line));
        if (!MinecraftForge.EVENT_BUS.post(event)) player.func_184102_h().func_184103_al().func_148539_a(event.getComponent());
    }
}
