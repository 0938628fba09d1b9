/* Stand-in for Forge 1.12.2 (host, see README): dimension ids and their types; an id is registered once. */
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;

/**
 * Maps ids to dimension types with 0, -1 and 1 preset; getProviderType gives null for an unknown
 * id, where Forge throws.
 */
public class DimensionManager {
    private static final Map<Integer, DimensionType> dimensions = new HashMap<>();

    static {
        registerDimension(0, DimensionType.OVERWORLD);
        registerDimension(-1, DimensionType.NETHER);
        registerDimension(1, DimensionType.THE_END);
    }

    public static void registerDimension(int id, DimensionType type) {
        if (dimensions.containsKey(id)) throw new IllegalArgumentException(String.format("Failed to register dimension for id %d, One is already registered", id));
        dimensions.put(id, type);
    }

    public static boolean isDimensionRegistered(int id) { return dimensions.containsKey(id); }

    public static DimensionType getProviderType(int id) { return dimensions.get(id); }

    public static WorldProvider createProviderFor(int id) {
        if (!dimensions.containsKey(id)) throw new RuntimeException(String.format("No WorldProvider bound for dimension %d", id));
        WorldProvider provider = dimensions.get(id).func_186070_d();
        provider.setDimension(id);
        return provider;
    }
}
