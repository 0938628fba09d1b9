/* Stand-in for Forge 1.12.2 (host, see README). */
package net.minecraftforge.fml.common.registry;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Biome> BIOMES = new IForgeRegistry<>();
}
