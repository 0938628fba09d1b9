/* Stand-in for Minecraft 1.12.2 (host, see README): an entity's synced values (the stand-in keeps them; it syncs nothing). */
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private final Map<DataParameter<?>, Object> values = new HashMap<>();

    public EntityDataManager(Entity entity) {
    }

    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> owner, DataSerializer<T> serializer) { return new DataParameter<>(serializer); }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (values.containsKey(key)) throw new IllegalArgumentException("Duplicate id value for " + key + "!");
        values.put(key, value);
    }

    /**
     * A key that was never registered gives null here, while Minecraft throws.
     */
    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) { return (T) values.get(key); }

    /**
     * Setting a key that was never registered adds it here, while Minecraft throws.
     */
    public <T> void func_187227_b(DataParameter<T> key, T value) { values.put(key, value); }
}
