/*
 * Gives a living entity an AI task that turns it toward a player. func_75250_a picks the player,
 * and func_75246_d aims at that player's field_70163_u raised by func_70047_e.
 */
package com.example.fogman.event;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;

public class AILookAtPlayer extends EntityAIBase {

    private final EntityLiving entity;
    private EntityPlayer targetPlayer;

    public AILookAtPlayer(EntityLiving entity) {
        this.entity = entity;
        func_75248_a(2); // Используем битовую маску 2 для AI взгляда
    }

    @Override
    public boolean func_75250_a() {
        // Re-picks the target on every call, with 1000.0 for both range arguments. A null result
        // keeps the task from starting.
        targetPlayer = entity.field_70170_p.func_184142_a(entity, 1000.0D, 1000.0D);
        return targetPlayer != null;
    }

    @Override
    public void func_75246_d() {
        if (targetPlayer != null) {
            entity.func_70671_ap().func_75650_a(targetPlayer.field_70165_t,
                    targetPlayer.field_70163_u + targetPlayer.func_70047_e(),
                    targetPlayer.field_70161_v, 10.0F, 40.0F);
        }
    }
}
