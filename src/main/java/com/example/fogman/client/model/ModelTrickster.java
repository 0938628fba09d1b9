/*
 * Reuses the player body model at size 0 with the non-slim arm setting for the trickster.
 */
package com.example.fogman.client.model;

import net.minecraft.client.model.ModelPlayer;

public class ModelTrickster extends ModelPlayer {
    public ModelTrickster() {
        super(0.0F, false); // просто наследуем тело игрока
    }
}
