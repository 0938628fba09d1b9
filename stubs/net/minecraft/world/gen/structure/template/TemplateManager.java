/* Stand-in for Minecraft 1.12.2 (host, see README): reads structure files, assets/<ns>/structures/<name>.nbt on the thread's class path, through adventure-nbt. */
package net.minecraft.world.gen.structure.template;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public class TemplateManager {
    private final Map<ResourceLocation, Template> templates = new HashMap<>();

    /** get: the template of that name, read once and kept; null when there is no such file. */
    public Template func_186237_a(MinecraftServer server, ResourceLocation id) {
        Template template = templates.get(id);
        if (template == null) {
            template = read(id);
            if (template != null) templates.put(id, template);
        }
        return template;
    }

    private static Template read(ResourceLocation id) {
        String path = "assets/" + id.func_110624_b() + "/structures/" + id.func_110623_a() + ".nbt";
        // Only the class path is searched, while Minecraft first tries the world's structures
        // folder.
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
            if (in == null) return null;
            CompoundBinaryTag root = BinaryTagIO.unlimitedReader().read(in, BinaryTagIO.Compression.GZIP);
            ListBinaryTag palette = root.getList("palette");
            Template template = new Template();
            for (BinaryTag tag : root.getList("blocks")) {
                CompoundBinaryTag block = (CompoundBinaryTag) tag;
                ListBinaryTag pos = block.getList("pos");
                // Only the block name is read, so each block gets its default state, properties,
                // tile data and entities are dropped, and unknown names are skipped; Minecraft's
                // template keeps them.
                Block type = Block.func_149684_b(palette.getCompound(block.getInt("state")).getString("Name"));
                if (type == null) continue;
                template.positions.add(new BlockPos(pos.getInt(0), pos.getInt(1), pos.getInt(2)));
                template.states.add(type.func_176223_P());
            }
            return template;
        } catch (IOException e) {
            System.err.println("Couldn't load structure " + id + ": " + e);
            return null;
        }
    }
}
