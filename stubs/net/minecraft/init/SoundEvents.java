/* Stand-in for Minecraft 1.12.2 (host, see README): the sounds the mod names. */
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187674_a = of("ambient.cave");
    public static final SoundEvent field_187561_bM = of("block.glass.break");
    public static final SoundEvent field_189105_bM = of("entity.ghast.scream");
    /**
     * From here on, each sound is named after its own field rather than its vanilla sound id, so
     * these names differ from Minecraft's.
     */
    public static final SoundEvent field_187802_ec = of("field_187802_ec");
    public static final SoundEvent field_187695_h = of("field_187695_h");
    public static final SoundEvent field_187554_ai = of("field_187554_ai");
    public static final SoundEvent field_187569_bQ = of("field_187569_bQ");
    public static final SoundEvent field_187579_bV = of("field_187579_bV");
    public static final SoundEvent field_187778_dq = of("field_187778_dq");
    public static final SoundEvent field_187902_gb = of("field_187902_gb");
    public static final SoundEvent field_187897_gY = of("field_187897_gY");
    public static final SoundEvent field_187653_cW = of("field_187653_cW");
    public static final SoundEvent field_187668_ca = of("field_187668_ca");

    private static SoundEvent of(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
