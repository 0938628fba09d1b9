/* Stand-in for Forge 1.12.2 (host, see README): a message that writes itself to and reads itself from bytes. */
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage {
    void fromBytes(ByteBuf buf);

    void toBytes(ByteBuf buf);
}
