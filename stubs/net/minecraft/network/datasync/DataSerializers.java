/* Stand-in for Minecraft 1.12.2 (host, see README). */
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final DataSerializer<String> field_187194_d = new DataSerializer<>();
    public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<>();
}
