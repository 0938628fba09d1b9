/*
 * Loads the mod into a new directory whose fogman.cfg asks for dimension id 0, and checks that the
 * load prints the invalid-id message and that id 0 keeps the OVERWORLD provider type.
 */
package com.example.fogman;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.world.DimensionType;
import net.minecraftforge.common.DimensionManager;
import org.junit.Test;
import standin.Start;

public class RefusedDimensionTest {

    @Test
    public void overworldIdIsRefusedWithTheMessage() throws Exception {
        File dir = Files.createTempDirectory("fogman").toFile();
        Files.write(new File(dir, "fogman.cfg").toPath(), "dimensionId=0\n".getBytes());

        String printed = ModTest.out(() -> {
            try {
                Start.loadMod(FogMan.class, dir);
            } catch (Exception e) {
                // The Runnable taken by out cannot throw checked exceptions, so any exception from
                // loadMod is wrapped.
                throw new RuntimeException(e);
            }
        });

        assertTrue(printed.contains("[FogMan] Invalid dimension ID for plankworld: 0"));
        assertSame(DimensionType.OVERWORLD, DimensionManager.getProviderType(0));
    }
}
