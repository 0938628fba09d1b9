/* Stand-in for Minecraft 1.12.2 (host, see README): what hurt an entity, and who. */
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    private final String type;
    private final Entity source;

    public DamageSource(String type, Entity source) {
        this.type = type;
        this.source = source;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) { return new DamageSource("mob", mob); }

    public static DamageSource func_76365_a(EntityPlayer player) { return new DamageSource("player", player); }

    /**
     * Returns the stored entity for every source, whereas in Minecraft a plain DamageSource gives
     * null here.
     */
    public Entity func_76346_g() { return source; }

    @Override
    public String toString() { return type; }
}
