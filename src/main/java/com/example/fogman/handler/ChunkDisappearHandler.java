/*
 * Records, per player, when each chunk was last reported as watched. At the end of every server
 * tick it sends an unload packet for each recorded chunk that is both older than the delay and
 * farther than the radius, then drops that entry. The two handlers share only the nested map, so
 * re-watching a chunk refreshes its time and restarts the 10-second wait.
 */
package com.example.fogman.handler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.ChunkPos;
import net.minecraftforge.event.world.ChunkWatchEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class ChunkDisappearHandler {

    // Вручную отслеживаем загруженные чанки для каждого игрока
    private final Map<EntityPlayerMP, Map<ChunkPos, Long>> playerChunkTimes = new HashMap<>();
    
    private static final long DISAPPEAR_DELAY_MS = 10_000; // 10 секунд
    private static final int DISAPPEAR_RADIUS_BLOCKS = 32; // 2 чанка

    @SubscribeEvent
    public void onChunkWatch(ChunkWatchEvent.Watch event) {
        EntityPlayerMP player = event.getPlayer();
        ChunkPos chunkPos = event.getChunk();
        
        // Отмечаем время загрузки чанка
        playerChunkTimes
            .computeIfAbsent(player, k -> new HashMap<>())
            .put(chunkPos, System.currentTimeMillis());
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        long now = System.currentTimeMillis();
        // Players who logged out or respawned (a new object) are flagged field_70128_L.
        playerChunkTimes.keySet().removeIf(p -> p.field_70128_L);
        
        // Проверяем каждого игрока
        for (Map.Entry<EntityPlayerMP, Map<ChunkPos, Long>> entry : playerChunkTimes.entrySet()) {
            EntityPlayerMP player = entry.getKey();
            Map<ChunkPos, Long> chunkMap = entry.getValue();
            
            // Проверяем каждый загруженный чанк
            Iterator<Map.Entry<ChunkPos, Long>> it = chunkMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<ChunkPos, Long> chunkEntry = it.next();
                ChunkPos pos = chunkEntry.getKey();
                long lastSeen = chunkEntry.getValue();
                
                // Both tests must pass. An old chunk still inside the radius stays in the map and
                // is checked again on every later tick.
                if (now - lastSeen > DISAPPEAR_DELAY_MS) {
                    // Проверяем расстояние до игрока (дополнительная проверка)
                    double distSq = player.func_70092_e(
                        pos.field_77276_a * 16 + 8, 
                        player.field_70163_u, 
                        pos.field_77275_b * 16 + 8
                    );
                    
                    // The player's own height is passed as y, so only horizontal distance to the
                    // chunk centre counts. The centre is the chunk coordinate times 16 plus 8.
                    // Example: chunk (3, 0) with the player at x=0, z=0 gives 56² + 8² = 3200,
                    // which is above 32² = 1024, so that chunk is unloaded.
                    if (distSq > DISAPPEAR_RADIUS_BLOCKS * DISAPPEAR_RADIUS_BLOCKS) {
                        // Посылаем пакет на выгрузку чанка
                        sendUnwatchPacket(player, pos);
                        // Удаляем из списка отслеживаемых
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * Builds the packet from the chunk coordinates and sends it through the player's connection
     * field. Any exception is swallowed, and the caller removes the entry anyway, so a failed send
     * is never retried.
     */
    private void sendUnwatchPacket(EntityPlayerMP player, ChunkPos chunkPos) {
        try {
            net.minecraft.network.play.server.SPacketUnloadChunk pkt = 
                new net.minecraft.network.play.server.SPacketUnloadChunk(chunkPos.field_77276_a, chunkPos.field_77275_b);
            player.field_71135_a.func_147359_a(pkt);
        } catch (Exception e) {
            // Игнорируем ошибки
        }
    }
}
