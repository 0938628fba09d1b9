/*
 * Client-side scares for players who pass two state checks. On a player tick that clears a shared
 * cooldown, it rolls three independent chances: a burst of sounds a few blocks away, activating
 * the first door found nearby, and destroying the first glass block found nearby. The one cooldown
 * field gates all three rolls together and is reset after every roll, whatever the outcome.
 */
package com.example.fogman.handler;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockGlass;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class HorrorSoundHandler {

    /**
     * There is one counter for the whole handler, not one per player. After each roll it is set to
     * 20 and counted down by one per passing tick, so rolls happen at most once every 21 ticks.
     */
    private int soundCooldown = 0;

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        EntityPlayer player = event.player;
        if (!player.field_70170_p.field_72995_K) return; // Только на клиенте
        if (player.func_184812_l_() || player.func_175149_v()) return;
        
        if (soundCooldown > 0) {
            soundCooldown--;
            return;
        }
        
        // Случайный звук шагов рядом
        if (player.field_70170_p.field_73012_v.nextInt(400) == 0) {
            playFootstepSoundNearPlayer(player);
        }
        
        // Случайное открытие двери
        if (player.field_70170_p.field_73012_v.nextInt(800) == 0) {
            openRandomDoorNearPlayer(player);
        }
        
        // Случайное разбитие окна
        if (player.field_70170_p.field_73012_v.nextInt(1200) == 0) {
            breakRandomGlassNearPlayer(player);
        }
        
        // Set even when no effect fired, so the cooldown paces the rolls rather than the effects.
        soundCooldown = 20; // 1 секунда
    }

    /**
     * Picks one point up to 5 blocks away on each horizontal axis, at the player's height. It
     * plays nine different sound events there at once, all at volume 0.5 and pitch 1.0.
     */
    private void playFootstepSoundNearPlayer(EntityPlayer player) {
        // Проигрываем звук шагов случайно, но близко к игроку
        double randomX = player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5) * 10;
        double randomZ = player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5) * 10;
        
        // Простые звуки
        player.field_70170_p.func_184148_a(player, randomX, player.field_70163_u, randomZ, SoundEvents.field_187695_h, SoundCategory.AMBIENT, 0.5f, 1.0f);
        player.field_70170_p.func_184148_a(player, randomX, player.field_70163_u, randomZ, SoundEvents.field_187554_ai, SoundCategory.AMBIENT, 0.5f, 1.0f);
        player.field_70170_p.func_184148_a(player, randomX, player.field_70163_u, randomZ, SoundEvents.field_187569_bQ, SoundCategory.AMBIENT, 0.5f, 1.0f);
        player.field_70170_p.func_184148_a(player, randomX, player.field_70163_u, randomZ, SoundEvents.field_187579_bV, SoundCategory.AMBIENT, 0.5f, 1.0f);
        player.field_70170_p.func_184148_a(player, randomX, player.field_70163_u, randomZ, SoundEvents.field_187778_dq, SoundCategory.AMBIENT, 0.5f, 1.0f);
        player.field_70170_p.func_184148_a(player, randomX, player.field_70163_u, randomZ, SoundEvents.field_187902_gb, SoundCategory.AMBIENT, 0.5f, 1.0f);
        player.field_70170_p.func_184148_a(player, randomX, player.field_70163_u, randomZ, SoundEvents.field_187897_gY, SoundCategory.AMBIENT, 0.5f, 1.0f);
        player.field_70170_p.func_184148_a(player, randomX, player.field_70163_u, randomZ, SoundEvents.field_187653_cW, SoundCategory.AMBIENT, 0.5f, 1.0f);
        player.field_70170_p.func_184148_a(player, randomX, player.field_70163_u, randomZ, SoundEvents.field_187668_ca, SoundCategory.AMBIENT, 0.5f, 1.0f);
    }

    /**
     * Scans a 31 x 11 x 31 box (10,571 positions) centred on the player, in the iterator's fixed
     * order. The door used is therefore the first one reached, not a random one. It is activated
     * as if by this player, with zero hit offsets.
     */
    private void openRandomDoorNearPlayer(EntityPlayer player) {
        // Ищем случайную дверь рядом с игроком
        for (BlockPos pos : BlockPos.func_177980_a(
            player.func_180425_c().func_177982_a(-15, -5, -15), 
            player.func_180425_c().func_177982_a(15, 5, 15)
        )) {
            if (player.field_70170_p.func_180495_p(pos).func_177230_c() instanceof BlockDoor) {
                // Открываем дверь
                player.field_70170_p.func_180495_p(pos).func_177230_c().func_180639_a(
                    player.field_70170_p, pos, player.field_70170_p.func_180495_p(pos), player,
                    player.func_184600_cs(), player.func_174811_aO(), 0, 0, 0);
                break;
            }
        }
    }

    /**
     * Uses the same fixed-order scan over a 21 x 11 x 21 box (4,851 positions). Only the first
     * instance of the glass class is destroyed, and one block-category sound is played at its
     * position.
     */
    private void breakRandomGlassNearPlayer(EntityPlayer player) {
        // Ищем стекло рядом и "разбиваем" его (как будто кто-то ударил)
        for (BlockPos pos : BlockPos.func_177980_a(
            player.func_180425_c().func_177982_a(-10, -5, -10), 
            player.func_180425_c().func_177982_a(10, 5, 10)
        )) {
            if (player.field_70170_p.func_180495_p(pos).func_177230_c() instanceof BlockGlass) {
                // Разрушаем стекло + звук разбитого стекла
                player.field_70170_p.func_175655_b(pos, true);
                player.field_70170_p.func_184133_a(player, pos, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 1.0f, 1.0f);
                break;
            }
        }
    }
}
