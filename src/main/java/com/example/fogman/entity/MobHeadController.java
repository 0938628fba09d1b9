/*
 * On every living update of a passive mob (an EntityAnimal, EntityWaterMob or
 * EntityAmbientCreature), turns that mob to face the nearest player within 160 blocks, but only
 * during the night span of the day cycle. The handler checks type, then time, then finds the
 * player, and only then writes the new yaw and pitch.
 */
package com.example.fogman.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MobHeadController {

    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        Entity entity = event.getEntity();

        // Tik pasyvūs mobai
        if (!(entity instanceof EntityAnimal || entity instanceof EntityWaterMob || entity instanceof EntityAmbientCreature)) {
            return;
        }

        // Tikrinam naktį
        long time = entity.field_70170_p.func_72820_D();
        if (!isNightTime(time)) return;

        // Randam artimiausią žaidėją
        EntityPlayer nearestPlayer = entity.field_70170_p.func_184142_a(entity, 160, 160);
        if (nearestPlayer == null) return;

        // Nustatom galvos kryptį
        setHeadRotationToPlayer(entity, nearestPlayer);
    }

    private boolean isNightTime(long worldTime) {
        // Folds the total world time into one 24000-tick day, so 37000 becomes 13000 and counts as
        // night; a negative time gives a negative remainder and counts as day.
        long time = worldTime % 24000;
        // paprasta logika: 13000-23000 laikas yra naktis
        return time >= 13000 && time <= 23000;
    }

    private void setHeadRotationToPlayer(Entity entity, EntityPlayer player) {
        double dx = player.field_70165_t - entity.field_70165_t;
        double dz = player.field_70161_v - entity.field_70161_v;
        // atan2 measures the angle from the +x axis, and subtracting 90 turns it into the mob's
        // yaw: a player straight along +z (dx 0, dz 5) gives 90 - 90 = 0.
        float targetYaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;

        double dy = player.field_70163_u + player.func_70047_e() - (entity.field_70163_u + entity.func_70047_e());
        double distance = Math.sqrt(dx * dx + dz * dz);
        // Pitch is the eye-height difference over the horizontal distance, negated so a higher
        // player gives a negative (upward) pitch: 3 up and 3 away gives -45.
        float targetPitch = (float) -Math.toDegrees(Math.atan2(dy, distance));

        // Both angles are set outright, with no easing, so the mob snaps to the player.
        entity.field_70177_z = targetYaw;
        entity.field_70125_A = targetPitch;
    }
}
