/* Stand-in for Minecraft 1.12.2 (host, see README): keeps a creature afloat; the stand-in's worlds hold no water, so it never starts. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
    public EntityAISwimming(EntityLiving entity) { func_75248_a(4); }

    @Override
    public boolean func_75250_a() { return false; }
}
