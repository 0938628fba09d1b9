/* Stand-in for Minecraft 1.12.2 (host, see README): a player breaking blocks, with Forge's break event. */
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class PlayerInteractionManager {
    private final EntityPlayerMP player;

    public PlayerInteractionManager(EntityPlayerMP player) { this.player = player; }

    /** tryHarvestBlock: a cancelled break event keeps the block. */
    public boolean func_180237_b(BlockPos pos) {
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(player.field_70170_p, pos, player.field_70170_p.func_180495_p(pos), player);
        return !MinecraftForge.EVENT_BUS.post(event) && player.field_70170_p.func_175698_g(pos);
    }
}
