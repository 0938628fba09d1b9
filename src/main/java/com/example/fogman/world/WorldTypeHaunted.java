package com.example.fogman.world;

import net.minecraft.world.WorldType;

/**
 * Creating it adds "haunted" to the world types a new world can be made with.
 */
public class WorldTypeHaunted extends WorldType {
    public WorldTypeHaunted() {
        super("haunted");
    }
}
