/* Stand-in for Minecraft 1.12.2 (host, see README): the world types a new world may be made with. */
package net.minecraft.world;

public class WorldType {
    public static final WorldType[] field_77139_a = new WorldType[16];
    private final String name;

    public WorldType(String name) {
        this.name = name;
        for (int i = 0; i < field_77139_a.length; i++) {
            if (field_77139_a[i] == null) {
                field_77139_a[i] = this;
                return;
            }
        }
        throw new IllegalArgumentException("No more world type slots");
    }

    /** parseWorldType: the type of that name, or null. */
    public static WorldType func_77130_a(String name) {
        for (WorldType t : field_77139_a) {
            if (t != null && t.name.equalsIgnoreCase(name)) return t;
        }
        return null;
    }
}
