/* Stand-in for Minecraft 1.12.2 (host, see README): a server player with its connection, block breaking and watched chunks. */
package net.minecraft.entity.player;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkWatchEvent;

public class EntityPlayerMP extends EntityPlayer {
    /** Chunks this far (in chunks) from the player are sent to it. */
    private static final int VIEW_DISTANCE = 2;
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager(this);
    private final Set<ChunkPos> watched = new HashSet<>();

    public EntityPlayerMP(World world, String name) { super(world, name); }

    public void func_71033_a(GameType type) { gameType = type; }

    /** After the tick, chunks that come into view are sent to the client and watched. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        ChunkPos center = new ChunkPos(func_180425_c());
        watched.removeIf(c -> Math.abs(c.field_77276_a - center.field_77276_a) > VIEW_DISTANCE || Math.abs(c.field_77275_b - center.field_77275_b) > VIEW_DISTANCE);
        for (int x = center.field_77276_a - VIEW_DISTANCE; x <= center.field_77276_a + VIEW_DISTANCE; x++) {
            for (int z = center.field_77275_b - VIEW_DISTANCE; z <= center.field_77275_b + VIEW_DISTANCE; z++) {
                ChunkPos pos = new ChunkPos(x, z);
                if (!watched.add(pos)) continue;
                field_70170_p.func_72964_e(x, z);
                Minecraft mc = Minecraft.func_71410_x();
                if (mc != null && mc.field_71441_e != null) mc.field_71441_e.func_72964_e(x, z);
                MinecraftForge.EVENT_BUS.post(new ChunkWatchEvent.Watch(pos, this));
            }
        }
    }
}
