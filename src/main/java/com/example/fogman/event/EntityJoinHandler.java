/*
 * On the server, each entity that both implements IMob and extends EntityCreature gets two
 * AIBlockManipulator tasks when it joins a world: one built with true and one built with false.
 */
package com.example.fogman.event;

import com.example.fogman.entity.ai.AIBlockManipulator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.monster.IMob;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Hostile creatures joining a server world get two block manipulators: one places blocks around
 * players, one breaks them.
 */
public class EntityJoinHandler {

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        // Client worlds are skipped, so the tasks exist only on the server copy of the entity.
        if (event.getWorld().field_72995_K) return;
        Entity entity = event.getEntity();
        if (!(entity instanceof IMob) || !(entity instanceof EntityCreature)) return;

        EntityCreature creature = (EntityCreature) entity;
        // Both tasks share priority 4, and only the boolean flag tells them apart.
        creature.field_70714_bg.func_75776_a(4, new AIBlockManipulator(creature, true));
        creature.field_70714_bg.func_75776_a(4, new AIBlockManipulator(creature, false));
    }
}
