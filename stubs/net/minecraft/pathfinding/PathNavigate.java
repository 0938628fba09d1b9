/* Stand-in for Minecraft 1.12.2 (host, see README): moves an entity in a straight line toward a point or another entity (no path finding). */
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;

public class PathNavigate {
    private final EntityLiving entity;
    private double x, y, z, speed;
    private Entity target;
    private boolean moving;

    public PathNavigate(EntityLiving entity) { this.entity = entity; }

    /**
     * This always returns true, while Minecraft returns false when it finds no path.
     */
    public boolean func_75492_a(double x, double y, double z, double speed) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.speed = speed;
        this.target = null;
        this.moving = true;
        return true;
    }

    public boolean func_75497_a(Entity target, double speed) {
        func_75492_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
        this.target = target;
        return true;
    }

    public boolean func_75500_f() { return !moving; }

    public void func_75499_g() {
        moving = false;
        target = null;
    }

    /** onUpdateNavigation: one step of speed times the movement speed attribute; arriving ends the path. */
    public void func_75501_e() {
        if (!moving) return;
        if (target != null) func_75497_a(target, speed);
        double dx = x - entity.field_70165_t, dy = y - entity.field_70163_u, dz = z - entity.field_70161_v;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double step = speed * entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
        if (dist <= step) {
            entity.func_70107_b(x, y, z);
            func_75499_g();
            return;
        }
        // The entity is set straight onto the line, passing through blocks, while Minecraft steers
        // through its move helper with collisions.
        entity.field_70177_z = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        entity.func_70107_b(entity.field_70165_t + dx / dist * step, entity.field_70163_u + dy / dist * step, entity.field_70161_v + dz / dist * step);
    }
}
