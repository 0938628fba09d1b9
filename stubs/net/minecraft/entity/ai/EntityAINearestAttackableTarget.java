/* Stand-in for Minecraft 1.12.2 (host, see README): targets the nearest entity of a class within follow range. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAIBase {
    private final EntityCreature creature;
    private final Class<T> targetClass;
    private T target;

    /**
     * Ignores checkSight; Minecraft's goal honours it and tries one tick in ten.
     */
    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> targetClass, boolean checkSight) {
        this.creature = creature;
        this.targetClass = targetClass;
        func_75248_a(1);
    }

    private double range() { return creature.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e(); }

    @Override
    public boolean func_75250_a() {
        target = null;
        // Searches the full range vertically too; Minecraft's goal searches only 4 blocks up and
        // down.
        for (T e : creature.field_70170_p.func_72872_a(targetClass, creature.func_174813_aQ().func_186662_g(range()))) {
            if (e == creature || e.field_70128_L || e instanceof EntityPlayer && (((EntityPlayer) e).func_184812_l_() || ((EntityPlayer) e).func_175149_v())) continue;
            if (target == null || creature.func_70068_e(e) < creature.func_70068_e(target)) target = e;
        }
        return target != null;
    }

    @Override
    public boolean func_75253_b() {
        EntityLivingBase t = creature.func_70638_az();
        return t != null && !t.field_70128_L && creature.func_70068_e(t) <= range() * range();
    }

    @Override
    public void func_75249_e() { creature.func_70624_b(target); }

    @Override
    public void func_75251_c() { creature.func_70624_b(null); }
}
