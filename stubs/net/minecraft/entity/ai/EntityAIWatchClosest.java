/* Stand-in for Minecraft 1.12.2 (host, see README): looks at the closest entity of a class within a distance. */
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
    private final EntityLiving entity;
    private final Class<? extends Entity> watched;
    private final float distance;
    private Entity closest;

    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watched, float distance) {
        this.entity = entity;
        this.watched = watched;
        this.distance = distance;
        func_75248_a(2);
    }

    @Override
    public boolean func_75250_a() {
        // Starts whenever something is near; Minecraft's goal starts with chance 0.02 per tick and
        // stops after 40 to 79 ticks.
        closest = null;
        for (Entity e : entity.field_70170_p.func_72872_a(watched, entity.func_174813_aQ().func_186662_g(distance))) {
            if (e != entity && (closest == null || entity.func_70068_e(e) < entity.func_70068_e(closest))) closest = e;
        }
        return closest != null;
    }

    @Override
    public boolean func_75253_b() { return !closest.field_70128_L && entity.func_70068_e(closest) <= distance * distance; }

    @Override
    public void func_75246_d() {
        entity.func_70671_ap().func_75650_a(closest.field_70165_t, closest.field_70163_u + closest.func_70047_e(), closest.field_70161_v, 10.0F, 40.0F);
    }
}
