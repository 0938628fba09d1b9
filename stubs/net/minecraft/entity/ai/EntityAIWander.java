/* Stand-in for Minecraft 1.12.2 (host, see README): now and then walks to a random spot nearby. */
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;

public class EntityAIWander extends EntityAIBase {
    private final EntityCreature creature;
    private final double speed;

    public EntityAIWander(EntityCreature creature, double speed) {
        this.creature = creature;
        this.speed = speed;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() { return creature.field_70170_p.field_73012_v.nextInt(120) == 0; }

    @Override
    public boolean func_75253_b() { return !creature.func_70661_as().func_75500_f(); }

    @Override
    public void func_75249_e() {
        Random rand = creature.field_70170_p.field_73012_v;
        // Stays at the same height; Minecraft's target generator may move up to 7 blocks
        // vertically.
        creature.func_70661_as().func_75492_a(creature.field_70165_t + rand.nextInt(21) - 10, creature.field_70163_u, creature.field_70161_v + rand.nextInt(21) - 10, speed);
    }
}
