/*
 * Two server-side reactions: a greeting in chat makes one nearby trickster reply to the speaker,
 * and a chunk load rarely sets the world time to 18000.
 */
package com.example.fogman.handler;

import com.example.fogman.entity.EntityTrickster;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TricksterEventHandler {

    @SubscribeEvent
    public void onServerChat(ServerChatEvent event) {
        EntityPlayerMP player = event.getPlayer();
        // The message is lower-cased once and matched by substring, so either word triggers a
        // reply even inside longer words.
        String message = event.getMessage().toLowerCase();
        
        // Когда игрок пишет "привет"
        if (message.contains("привет") || message.contains("hello")) {
            // Находим Трикстера рядом
            for (EntityTrickster trickster : player.field_70170_p.func_72872_a(
                    EntityTrickster.class, 
                    player.func_174813_aQ().func_186662_g(50))) {
                // The search covers the player's box widened by 50 blocks. Only the first
                // trickster returned replies.
                trickster.sendChatMessage("Привет, " + player.func_70005_c_() + "! Я наблюдаю за тобой.");
                break;
            }
        }
    }

    @SubscribeEvent
    public void onChunkLoad(ChunkEvent.Load event) {
        // Редкий шанс при загрузке чанка: внезапно наступает полночь
        if (!event.getWorld().field_72995_K && 
            event.getChunk().func_177412_p().field_73012_v.nextInt(9000) == 0) {
            
            // Fires with a 1 in 9000 chance per server chunk load, drawn from the chunk's world
            // random. The time is set outright to 18000, not advanced to it.
            event.getWorld().func_72877_b(18000);
        }
    }
}
