/* Stand-in for Minecraft 1.12.2 (host, see README): the players on the server, and chat to all of them. */
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentString;

public class PlayerList {
    private final List<EntityPlayerMP> players = new ArrayList<>();

    public List<EntityPlayerMP> func_181057_v() { return players; }

    /** playerLoggedIn: the player joins the list and its world. */
    public void func_72377_c(EntityPlayerMP player) {
        players.add(player);
        player.field_70170_p.func_72838_d(player);
    }

    /** sendMessage to all: the stand-in's players read chat on the console. */
    public void func_148539_a(TextComponentString message) { System.out.println("[Chat] " + message.func_150260_c()); }
}
