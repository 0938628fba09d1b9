/* Stand-in for Minecraft 1.12.2 (host, see README): a named true/false block property. */
package net.minecraft.block.properties;

public class PropertyBool {
    private final String name;

    private PropertyBool(String name) { this.name = name; }

    public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }

    @Override
    public String toString() { return name; }
}
