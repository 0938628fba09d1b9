/*
 * Receives PacketScreamer on the client and queues ScreamerOverlay.start on the main client
 * thread. That call resets the 40-tick countdown and plays the scream sound.
 */
package com.example.fogman.network;

import com.example.fogman.client.ScreamerOverlay;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client side: starts the screamer on the client's own thread.
 */
public class PacketScreamerHandler implements IMessageHandler<PacketScreamer, IMessage> {

    @Override
    public IMessage onMessage(PacketScreamer message, MessageContext ctx) {
        // The handler runs on a network thread, so scheduling keeps the sound and the overlay
        // state on the client thread.
        Minecraft.func_71410_x().func_152344_a(ScreamerOverlay::start);
        // No reply is sent.
        return null;
    }
}
