package com.example.fogman.entity;

import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;

/**
 * Sends a hungry npc after the nearest animal within 32 blocks, and feeds it when a hit leaves the
 * target with no health left.
 */
public class HuntTask extends Task {
    private EntityLiving target;
    private int attackCooldown = 0;

    public HuntTask(EntityPhantomPlayer npc) {
        super(npc);
    }

    @Override
    public boolean shouldExecute() {
        return npc.isHungry() && findNearestAnimal() != null;
    }

    @Override
    public void start() {
        target = findNearestAnimal();
        attackCooldown = 0;
    }

    @Override
    public void update() {
        // A missing target, or one with field_70128_L set, is replaced each tick; with no animal
        // left the tick does nothing.
        if (target == null || target.field_70128_L) {
            target = findNearestAnimal();
            if (target == null) return;
        }

        double distance = npc.func_70032_d(target);

        if (distance < 2.0) {
            if (attackCooldown <= 0) {
                boolean landed = npc.func_70652_k(target);
                // The counter only counts down while the npc is within 2 blocks, so a chase does
                // not shorten the wait between hits.
                attackCooldown = 10;

                // Food comes only when this hit lands and leaves the target with no health (it is
                // flagged field_70128_L only once its dying ends); a target lost any other way, or
                // hit again while dying, gives nothing.
                if (landed && target.func_110143_aJ() <= 0.0F) {
                    npc.eat(4);
                }
            } else {
                attackCooldown--;
            }
        } else {
            npc.func_70661_as().func_75497_a(target, 1.0);
        }
    }
    
    /**
     * The npc's box is grown by 32 on every side. Ties keep the first entity listed, and an empty
     * list gives null.
     */
    private EntityLiving findNearestAnimal() {
		List<EntityLiving> animals = npc.field_70170_p.func_175647_a(
			EntityLiving.class,
			npc.func_174813_aQ().func_186662_g(32),
			e -> e instanceof EntityAnimal || e instanceof EntityChicken || e instanceof EntityPig
					|| e instanceof EntityCow || e instanceof EntitySheep
		);

		EntityLiving nearest = null;
		double minDist = Double.MAX_VALUE;
		for (EntityLiving e : animals) {
			double d = npc.func_70032_d(e);
			if (d < minDist) {
				minDist = d;
				nearest = e;
			}
		}

		return nearest;
	}
    
    @Override
    public boolean isFinished() {
        return !npc.isHungry() || findNearestAnimal() == null;
    }
}
