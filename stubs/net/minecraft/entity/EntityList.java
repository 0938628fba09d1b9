/* Stand-in for Minecraft 1.12.2 (host, see README): the names entity classes are registered under. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class EntityList {
    public static final Map<Class<? extends Entity>, ResourceLocation> KEYS = new HashMap<>();

    /** getKey: the registered name of an entity class, or null. */
    public static ResourceLocation func_191306_a(Class<? extends Entity> cls) { return KEYS.get(cls); }
}
