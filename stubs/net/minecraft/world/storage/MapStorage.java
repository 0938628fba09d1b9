/* Stand-in for Minecraft 1.12.2 (host, see README): a world's saved data by name; the stand-in keeps it in memory with the world. */
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

public class MapStorage {
    private final Map<String, WorldSavedData> loaded = new HashMap<>();

    /** getOrLoadData: the data saved under that name, or null. */
    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> cls, String name) {
        WorldSavedData data = loaded.get(name);
        return cls.isInstance(data) ? data : null;
    }

    public void func_75745_a(String name, WorldSavedData data) { loaded.put(name, data); }
}
