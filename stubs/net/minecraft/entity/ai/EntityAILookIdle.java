/* Stand-in for Minecraft 1.12.2 (host, see README): now and then turns the head a random way. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
    private final EntityLiving entity;

    public EntityAILookIdle(EntityLiving entity) {
        this.entity = entity;
        func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() { return entity.field_70170_p.field_73012_v.nextFloat() < 0.02F; }

    @Override
    public boolean func_75253_b() { return false; }

    @Override
    public void func_75249_e() { entity.field_70759_as = entity.field_70170_p.field_73012_v.nextFloat() * 360.0F; }
}
