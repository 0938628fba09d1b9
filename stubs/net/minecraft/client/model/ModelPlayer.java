/* Stand-in for Minecraft 1.12.2 (host, see README): the player-shaped model. */
package net.minecraft.client.model;

public class ModelPlayer extends ModelBase {
    public ModelPlayer(float modelSize, boolean smallArms) {
    }
}
