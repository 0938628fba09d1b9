/*
 * Checks what the mod leaves behind once ModTest has loaded it: the entity names in EntityList,
 * the network channel, the plank biome's single monster spawn, the provider registered under id
 * 100, and the "haunted" world type. It also checks how FogManConfig.loadConfig reads a given file
 * or writes a default one. The first two tests only read registries, so they depend on the load in
 * ModTest.loadMod having run. The config test changes the static FogManConfig.dimensionId and
 * always puts it back.
 */
package com.example.fogman;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import com.example.fogman.config.FogManConfig;
import com.example.fogman.entity.EntityPhantomPlayer;
import com.example.fogman.entity.EntityTrickster;
import com.example.fogman.entity.FogManEntity;
import com.example.fogman.entity.stalker.EntityObserver;
import com.example.fogman.proxy.CommonProxy;
import com.example.fogman.world.DimensionPlankWorld;
import com.example.fogman.world.WorldTypeHaunted;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.Test;

public class LoadTest extends ModTest {

    @Test
    public void modStartRegistersEntitiesBiomeDimensionAndChannel() {
        assertEquals(new ResourceLocation("fogman", "fogman"), EntityList.func_191306_a(FogManEntity.class));
        assertEquals(new ResourceLocation("fogman", "observer"), EntityList.func_191306_a(EntityObserver.class));
        assertEquals(new ResourceLocation("fogman", "phantom_player"), EntityList.func_191306_a(EntityPhantomPlayer.class));
        // The trickster is registered under the "trickster" namespace rather than "fogman", so its
        // expected ResourceLocation differs from the three above.
        assertEquals(new ResourceLocation("trickster", "trickster"), EntityList.func_191306_a(EntityTrickster.class));
        assertNotNull(CommonProxy.NETWORK);

        Biome plank = ForgeRegistries.BIOMES.getValue(new ResourceLocation("fogman", "plank_biome"));
        // Exactly one MONSTER spawn entry must be on the plank biome, and the next line requires
        // it to be the observer class.
        assertEquals(1, plank.func_76747_a(EnumCreatureType.MONSTER).size());
        assertEquals(EntityObserver.class, plank.func_76747_a(EnumCreatureType.MONSTER).get(0).field_76300_b);

        // 100 is the value held after the mod load; the config test restores it in a finally block
        // so this check does not depend on test order.
        assertEquals(100, FogManConfig.dimensionId);
        assertTrue(DimensionManager.getProviderType(100).func_186070_d() instanceof DimensionPlankWorld);
    }

    @Test
    public void hauntedWorldTypeIsOffered() {
        assertTrue(WorldType.func_77130_a("haunted") instanceof WorldTypeHaunted);
    }

    @Test
    public void configKeepsTheDimensionIdAndWritesTheDefault() throws Exception {
        File dir = Files.createTempDirectory("cfg").toFile();
        File given = new File(dir, "given.cfg");
        Files.write(given.toPath(), "dimensionId=42\n".getBytes());
        try {
            FogManConfig.loadConfig(given);
            assertEquals(42, FogManConfig.dimensionId);

            // The sub directory does not exist yet, yet after loadConfig the file must be readable
            // with dimensionId=100, so the default is both applied and written.
            File absent = new File(dir, "sub/fogman.cfg");
            FogManConfig.loadConfig(absent);
            assertEquals(100, FogManConfig.dimensionId);
            assertTrue(new String(Files.readAllBytes(absent.toPath())).contains("dimensionId=100"));
        } finally {
            // dimensionId is static and shared by every test in the JVM, so it goes back to 100
            // even when an assertion above fails.
            FogManConfig.dimensionId = 100;
        }
    }
}
