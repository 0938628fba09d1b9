/* Stand-in for Minecraft 1.12.2 (host, see README). */
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityOcelot extends EntityAnimal {
    public EntityOcelot(World world) { super(world); }
}
