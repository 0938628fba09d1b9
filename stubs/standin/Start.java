/*
 * Stand-in for the host's start (Forge's loader and the game's main loop), not part of the mod.
 * Forge's part: make the mod, fill its @Mod.Instance and @SidedProxy fields (the client side) and
 * send the three loading events. Then one overworld, one player and the ticks asked for.
 * Usage: Start [ticks, default 24000] [pause per tick in ms, default 0]
 */
package standin;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

import com.example.fogman.FogMan;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Runs the mod against one server and one client in the same thread: each tick advances the
 * server, copies the overworld time into the client world and then ticks the client, with no pause
 * by default, where the game ticks every 50 ms and its client learns the time from packets.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 24000;
        long pause = args.length > 1 ? Long.parseLong(args[1]) : 0;
        loadMod(FogMan.class, new File("config"));

        MinecraftServer server = new MinecraftServer();
        World overworld = server.func_71218_a(0);
        Minecraft mc = new Minecraft();
        mc.field_71441_e = new World(null, 0, true);
        mc.field_71439_g = new EntityPlayer(mc.field_71441_e, "Player");
        mc.field_71441_e.func_72838_d(mc.field_71439_g);
        EntityPlayerMP player = new EntityPlayerMP(overworld, "Player");
        BlockPos spawn = overworld.func_175694_M();
        player.func_70107_b(spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5);
        mc.field_71439_g.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
        server.func_184103_al().func_72377_c(player);
        System.out.println("[Start] Player joined at " + spawn + "; running " + ticks + " ticks");

        for (int i = 0; i < ticks; i++) {
            server.func_71217_p();
            mc.field_71441_e.func_72877_b(overworld.func_72820_D());
            mc.func_71407_l();
            if (pause > 0) Thread.sleep(pause);
        }

        Map<String, Integer> kinds = new TreeMap<>();
        for (Entity e : player.field_70170_p.field_72996_f) kinds.merge(e.getClass().getSimpleName(), 1, Integer::sum);
        System.out.println("[Start] Done: world time " + player.field_70170_p.func_72820_D() + ", player in dimension "
                + player.field_71093_bK + " at " + player.func_180425_c() + ", entities " + kinds
                + ", blocks changed " + player.field_70170_p.blocksChanged);
        System.exit(0);
    }

    /** Forge's part of loading a mod: instance, proxy, then preInit, init and postInit. */
    public static Object loadMod(Class<?> modClass, File configDir) throws Exception {
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field f : modClass.getDeclaredFields()) {
            if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) f.set(null, Class.forName(proxy.clientSide()).getDeclaredConstructor().newInstance());
        }
        File config = new File(configDir, modClass.getAnnotation(Mod.class).modid() + ".cfg");
        for (Object event : new Object[] {new FMLPreInitializationEvent(config), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Method m : modClass.getMethods()) {
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(mod, event);
            }
        }
        return mod;
    }
}
