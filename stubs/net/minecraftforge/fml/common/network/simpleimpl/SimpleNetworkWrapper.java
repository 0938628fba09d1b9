/* Stand-in for Forge 1.12.2 (host, see README): a channel; a message goes through a ByteBuf, discriminator first, to its handler on the other side. */
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Delivers sendTo at once in-process, ignoring the player and channel name; unlike Forge, a
 * handler's reply is dropped rather than sent back, and nothing crosses a network.
 */
public class SimpleNetworkWrapper {
    private final Map<Class<?>, Integer> ids = new HashMap<>();
    private final Map<Integer, Object[]> handlers = new HashMap<>();

    public SimpleNetworkWrapper(String channelName) {
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        try {
            handlers.put(discriminator, new Object[] {handler.getDeclaredConstructor().newInstance(), type, side});
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        ids.put(type, discriminator);
    }

    /** sendTo: from the server to that player's client. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(ids.get(message.getClass()));
        message.toBytes(buf);
        receive(buf, Side.CLIENT);
    }

    @SuppressWarnings("unchecked")
    private void receive(ByteBuf buf, Side side) {
        Object[] h = handlers.get((int) buf.readByte());
        if (h == null || h[2] != side) return;
        try {
            IMessage message = (IMessage) ((Class<?>) h[1]).getDeclaredConstructor().newInstance();
            message.fromBytes(buf);
            ((IMessageHandler<IMessage, ?>) h[0]).onMessage(message, new MessageContext(side));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
