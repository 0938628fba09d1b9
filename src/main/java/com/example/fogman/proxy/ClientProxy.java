/*
 * Client-side setup that extends the shared proxy. After the shared preInit work runs, it binds a
 * renderer factory to each of four entity classes. During init it adds four client handler objects
 * to the Forge event bus. Both overrides call the superclass method first, so the network channel
 * and entity registration in CommonProxy also happen on the client.
 */
package com.example.fogman.proxy;

import com.example.fogman.client.ScreamerOverlay;
import com.example.fogman.client.amiend.AmbientSoundHandler;
import com.example.fogman.client.gui.GuiScreamer;
import com.example.fogman.client.render.MoonTextureReplacer;
import com.example.fogman.client.render.RenderFogMan;
import com.example.fogman.client.render.RenderObserver;
import com.example.fogman.client.render.RenderPhantomPlayer;
import com.example.fogman.client.render.RenderTrickster;
import com.example.fogman.entity.EntityPhantomPlayer;
import com.example.fogman.entity.EntityTrickster;
import com.example.fogman.entity.FogManEntity;
import com.example.fogman.entity.stalker.EntityObserver;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {

    @Override
    public void init(FMLInitializationEvent event) {
        // Each handler below is a new instance registered once here, and the log line names only
        // the first of the four.
        super.init(event);
        MinecraftForge.EVENT_BUS.register(new ScreamerOverlay());
        MinecraftForge.EVENT_BUS.register(new GuiScreamer());
        MinecraftForge.EVENT_BUS.register(new AmbientSoundHandler());
        MinecraftForge.EVENT_BUS.register(new MoonTextureReplacer());
        System.out.println("[FogMan] ScreamerOverlay registered");
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        System.out.println("[FogMan] ClientProxy.preInit called");
        // The shared preInit runs before the renderers are bound, so the channel and the trickster
        // entity registration exist first.
        super.preInit(event);

        // Each call maps an entity class to a constructor reference, which Forge invokes with the
        // render manager to build that class's renderer. The four bindings are independent of each
        // other.
        RenderingRegistry.registerEntityRenderingHandler(
                FogManEntity.class,
                RenderFogMan::new
        );
        RenderingRegistry.registerEntityRenderingHandler(
                EntityObserver.class,
                RenderObserver::new
        );
        RenderingRegistry.registerEntityRenderingHandler(
                EntityPhantomPlayer.class,
                RenderPhantomPlayer::new
        );
        RenderingRegistry.registerEntityRenderingHandler(
                EntityTrickster.class,
                RenderTrickster::new
        );
    }

}
