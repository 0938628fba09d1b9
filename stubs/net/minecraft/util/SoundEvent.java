/* Stand-in for Minecraft 1.12.2 (host, see README): a named sound; the stand-in plays no audio. */
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) { this.name = name; }
}
