/* Stand-in for Minecraft 1.12.2 (host, see README): dimension types by id, with Forge's register. */
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public final class DimensionType {
    private static final Map<Integer, DimensionType> BY_ID = new HashMap<>();
    public static final DimensionType OVERWORLD = register("overworld", "", 0, WorldProvider.class, true);
    public static final DimensionType NETHER = register("the_nether", "_nether", -1, WorldProvider.class, false);
    public static final DimensionType THE_END = register("the_end", "_end", 1, WorldProvider.class, false);
    private final Class<? extends WorldProvider> provider;

    private DimensionType(Class<? extends WorldProvider> provider) { this.provider = provider; }

    public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
        // The name, suffix and keepLoaded arguments are ignored here, while Forge's register
        // stores them on the new type.
        DimensionType type = new DimensionType(provider);
        BY_ID.put(id, type);
        return type;
    }

    public static DimensionType func_186069_a(int id) {
        DimensionType type = BY_ID.get(id);
        if (type == null) throw new IllegalArgumentException("Invalid dimension id " + id);
        return type;
    }

    /** createDimension: a new provider of this type. */
    public WorldProvider func_186070_d() {
        try {
            return provider.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
