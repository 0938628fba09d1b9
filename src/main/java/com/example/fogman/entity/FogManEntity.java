/*
 * A 40-health mob whose only AI task is watching players within 64 blocks. An aggro flag, switched
 * from outside through setAggro, makes its server-side update steer toward the attack target at
 * speed 1.2 and strike when it is closer than two blocks. A 20-tick cooldown spaces the hits about
 * one second apart.
 */
package com.example.fogman.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Stands calm and watches players. Once aggressive it chases its attack target and hits it when
 * within two blocks, once a second.
 */
public class FogManEntity extends EntityMob {
    private boolean aggro = false;
    private int attackCooldown = 0;

    public FogManEntity(World world) {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
    }

    @Override
    protected void func_184651_r() {
        // This is the only task added, so a calm FogMan neither wanders nor attacks on its own.
        this.field_70714_bg.func_75776_a(1, new EntityAIWatchClosest(this, EntityPlayer.class, 64.0F));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64.0);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        EntityLivingBase target = this.func_70638_az();
        // A missing or dead target, aggro being off, or a client world each skip the chase and the
        // attack.
        if (this.field_70170_p.field_72995_K || !aggro || target == null || target.field_70128_L) return;

        this.func_70661_as().func_75497_a(target, 1.2);
        if (attackCooldown > 0) {
            attackCooldown--;
        } else if (this.func_70068_e(target) < 4.0) {
            this.func_70652_k(target);
            attackCooldown = 20;
        }
    }

    public boolean isAggro() {
        return aggro;
    }

    public void setAggro(boolean aggro) {
        this.aggro = aggro;
    }
}
