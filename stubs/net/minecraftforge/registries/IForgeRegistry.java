/* Stand-in for Forge 1.12.2 (host, see README): entries by registry name; a name is registered once. */
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends IForgeRegistryEntry> {
    private final Map<ResourceLocation, V> entries = new HashMap<>();

    public void register(V value) {
        if (value.getRegistryName() == null) throw new NullPointerException("Can't use a null-name for the registry");
        if (entries.containsKey(value.getRegistryName())) throw new IllegalArgumentException("Duplicate registration " + value.getRegistryName());
        entries.put(value.getRegistryName(), value);
    }

    public V getValue(ResourceLocation name) { return entries.get(name); }
}
