/*
 * Shared setup that runs on both sides. preInit opens the mod's network channel, registers the
 * screamer packet and registers the trickster entity. init and postInit are empty hooks, and
 * ClientProxy overrides them or inherits them. NETWORK stays null until preInit has run, so
 * nothing may send on it before that.
 */
package com.example.fogman.proxy;

import com.example.fogman.FogMan;
import com.example.fogman.entity.EntityTrickster;
import com.example.fogman.network.PacketScreamer;
import com.example.fogman.network.PacketScreamerHandler;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class CommonProxy {
    /**
     * Static so that packet senders reach the channel without a proxy instance. It is assigned on
     * each preInit call.
     */
    public static SimpleNetworkWrapper NETWORK;

    public void preInit(FMLPreInitializationEvent event) {
        System.out.println("[FogMan] CommonProxy.preInit called");

        NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel("fogman_channel");
        // Discriminator 0 with Side.CLIENT means PacketScreamerHandler processes PacketScreamer on
        // the receiving client, so these messages travel toward clients.
        NETWORK.registerMessage(PacketScreamerHandler.class, PacketScreamer.class, 0, Side.CLIENT);

        System.out.println("[FogMan] Network channel registered");

        // The arguments are the registry name trickster:trickster, mod-local network id 0,
        // tracking range 80, an update interval of 3 ticks and velocity updates on, followed by
        // the spawn egg's two colours.
        EntityRegistry.registerModEntity(
                new ResourceLocation("trickster", "trickster"),
                EntityTrickster.class,
                "trickster",
                0,
                FogMan.instance,
                80,
                3,
                true,
                0x444444,
                0xAA44AA
        );
    }

    public void init(FMLInitializationEvent event) {
    }

    public void postInit(FMLPostInitializationEvent event) {
    }
}
