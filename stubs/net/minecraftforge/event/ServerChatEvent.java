/* Stand-in for Forge 1.12.2 (host, see README): a chat line a player sent to the server. */
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Holds sender, text and component, which, unlike in Forge, handlers cannot replace.
 */
public class ServerChatEvent extends Event {
    private final EntityPlayerMP player;
    private final String message;
    private final TextComponentString component;

    public ServerChatEvent(EntityPlayerMP player, String message, TextComponentString component) {
        this.player = player;
        this.message = message;
        this.component = component;
    }

    public EntityPlayerMP getPlayer() { return player; }

    public String getMessage() { return message; }

    public TextComponentString getComponent() { return component; }
}
