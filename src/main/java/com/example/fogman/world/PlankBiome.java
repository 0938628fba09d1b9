package com.example.fogman.world;

import net.minecraft.world.biome.Biome;

/**
 * The plank world's only biome. Its spawn lists start empty, so what FogMan adds with
 * EntityRegistry.addSpawn is all it spawns.
 */
public class PlankBiome extends Biome {
    public PlankBiome() {
        super(new Biome.BiomeProperties("Plank"));
        this.field_76761_J.clear();
        this.field_76762_K.clear();
        this.field_76755_L.clear();
        this.field_82914_M.clear();
    }
}
