package com.example.fogman.entity.stalker;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Stands still and watches the nearest player.
 */
public class EntityObserver extends EntityCreature {

    public EntityObserver(World world) {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new EntityAIWatchClosest(this, EntityPlayer.class, 64.0F));
    }

    /**
     * Air at the feet and the head; nothing is asked of the block below.
     */
    public boolean canSpawnHere() {
        BlockPos pos = this.func_180425_c();
        return this.field_70170_p.func_175623_d(pos)
                && this.field_70170_p.func_175623_d(pos.func_177984_a());
    }
}
