/* Stand-in for Minecraft 1.12.2 (host, see README): turns an entity's head toward a point, at once. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityLookHelper {
    private final EntityLiving entity;
    private double x, y, z;
    private boolean looking;

    public EntityLookHelper(EntityLiving entity) { this.entity = entity; }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.looking = true;
    }

    /** onUpdateLook: head yaw and pitch toward the point set this tick. */
    public void func_75649_a() {
        if (!looking) return;
        looking = false;
        double dx = x - entity.field_70165_t, dy = y - (entity.field_70163_u + entity.func_70047_e()), dz = z - entity.field_70161_v;
        entity.field_70759_as = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        entity.field_70125_A = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }
}
