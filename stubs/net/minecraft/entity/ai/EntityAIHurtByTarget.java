/* Stand-in for Minecraft 1.12.2 (host, see README): targets whoever last hurt the creature. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIHurtByTarget extends EntityAIBase {
    private final EntityCreature creature;

    /**
     * Ignores callsHelp and excluded; Minecraft calls nearby same-class creatures, bar excluded
     * types, to help.
     */
    public EntityAIHurtByTarget(EntityCreature creature, boolean callsHelp, Class<?>... excluded) {
        this.creature = creature;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase attacker = creature.func_70643_av();
        return attacker != null && !attacker.field_70128_L && attacker != creature.func_70638_az();
    }

    @Override
    public boolean func_75253_b() { return creature.func_70638_az() != null && !creature.func_70638_az().field_70128_L; }

    @Override
    public void func_75249_e() { creature.func_70624_b(creature.func_70643_av()); }
}
