/* Stand-in for Forge 1.12.2 (host, see README): marks client-only code; the stand-in strips nothing. */
package net.minecraftforge.fml.relauncher;

public @interface SideOnly {
    Side value();
}
