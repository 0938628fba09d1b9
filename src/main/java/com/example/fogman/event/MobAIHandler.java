/*
 * Adds AILookAtPlayer, AIBuildBlocks and AIMineBlocks at priorities 5, 6 and 7 to villagers and
 * animals as they join a world. isPassiveMob rejects anything implementing IMob first. Water and
 * ambient creatures pass isPassiveMob but match neither branch of onEntityJoinWorld, so they get
 * no tasks.
 */
package com.example.fogman.event;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MobAIHandler {

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        Entity entity = event.getEntity();
        if (isPassiveMob(entity)) {
            if (entity instanceof EntityVillager) {
                addAITasks((EntityVillager) entity);
            } else if (entity instanceof EntityAnimal) {
                addAITasks((EntityAnimal) entity);
            }
        }
    }

    private boolean isPassiveMob(Entity entity) {
        if (entity instanceof IMob) return false;
        return entity instanceof EntityAnimal ||
                entity instanceof EntityVillager ||
                entity instanceof EntityWaterMob ||
                entity instanceof EntityAmbientCreature;
    }

    private void addAITasks(EntityLiving living) {
        // All three go into field_70714_bg. WorldEventHandler saves and clears this list for
        // PEACEFUL_CLASSES mobs at night, and clears it for villagers without saving, so these
        // tasks can be set aside or dropped later.
        living.field_70714_bg.func_75776_a(5, new AILookAtPlayer(living));
        living.field_70714_bg.func_75776_a(6, new AIBuildBlocks(living));
        living.field_70714_bg.func_75776_a(7, new AIMineBlocks(living));
    }
}
