package com.example.fogman.world;

/**
 * FogMan.preInit registers the plankworld dimension itself, from the config id, and Forge refuses an
 * id registered twice, so nothing is registered here.
 */
public class ModDimensions {
    public static void registerDimensions() {
    }
}
