/* Stand-in for Minecraft 1.12.2 (host, see README): a world's save, here only its structure templates. */
package net.minecraft.world.storage;

import net.minecraft.world.gen.structure.template.TemplateManager;

public class ISaveHandler {
    private final TemplateManager templates = new TemplateManager();

    public TemplateManager func_186340_h() { return templates; }
}
