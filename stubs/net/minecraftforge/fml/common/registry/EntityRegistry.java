/* Stand-in for Forge 1.12.2 (host, see README): mod entities by name, and their natural spawns in biomes. */
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

/**
 * Keeps only class and name, ignoring id, tracking and egg colours; addSpawn always appends, where
 * Forge updates the class's existing entry.
 */
public class EntityRegistry {
    public static void registerModEntity(ResourceLocation name, Class<? extends Entity> cls, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        if (EntityList.KEYS.containsValue(name)) throw new IllegalArgumentException("Duplicate entity name " + name);
        EntityList.KEYS.put(cls, name);
    }

    public static void registerModEntity(ResourceLocation name, Class<? extends Entity> cls, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
        registerModEntity(name, cls, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates);
    }

    public static void addSpawn(Class<? extends EntityLiving> cls, int weight, int min, int max, EnumCreatureType type, Biome... biomes) {
        for (Biome biome : biomes) biome.func_76747_a(type).add(new Biome.SpawnListEntry(cls, weight, min, max));
    }
}
