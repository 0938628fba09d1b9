/*
 * Checks that the mod's moon texture appears in the client texture manager's mapTextureObjects
 * map: after an END client tick event the vanilla moon location must map to the very same object,
 * and a RenderWorldLastEvent adds it only while mc.field_71441_e is not null.
 */
package com.example.fogman;

import static org.junit.Assert.*;

import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.Test;

public class MoonTest extends ModTest {
    private static final ResourceLocation MOD_MOON = new ResourceLocation("fogman", "textures/environment/moon_phases.png");

    private Map<ResourceLocation, Object> textures() throws Exception { return (Map<ResourceLocation, Object>) get(mc.func_110434_K(), "mapTextureObjects"); }

    @Test
    public void theVanillaMoonIsPointedAtTheModsMoon() throws Exception {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        assertNotNull(textures().get(MOD_MOON));
        assertSame(textures().get(MOD_MOON), textures().get(new ResourceLocation("minecraft", "textures/environment/moon_phases.png")));
    }

    @Test
    public void theModsMoonIsBoundOnceAWorldExists() throws Exception {
        // The client world is cleared so the first render event runs without one, then put back
        // for the second.
        World client = mc.field_71441_e;
        mc.field_71441_e = null;
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1.0F));
        assertNull(textures().get(MOD_MOON));

        mc.field_71441_e = client;
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1.0F));
        assertNotNull(textures().get(MOD_MOON));
    }
}
