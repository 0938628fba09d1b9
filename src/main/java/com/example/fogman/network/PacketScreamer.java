package com.example.fogman.network;

import io.netty.buffer.ByteBuf;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Tells a client to show the screamer. It carries nothing.
 */
public class PacketScreamer implements IMessage {

    public PacketScreamer() {
    }

    @Override
    public void fromBytes(ByteBuf buf) {
    }

    @Override
    public void toBytes(ByteBuf buf) {
    }
}
