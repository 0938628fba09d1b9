/* Stand-in for Minecraft 1.12.2 (host, see README): the server's worlds, players, scheduled tasks and tick. */
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class MinecraftServer {
    private final Map<Integer, World> worlds = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public MinecraftServer() { FMLCommonHandler.instance().handleServerStarting(this); }

    /** getWorld: a dimension's world, made and announced with WorldEvent.Load the first time it is asked for. */
    public World func_71218_a(int dimension) {
        World world = worlds.get(dimension);
        if (world == null) {
            world = new World(this, dimension, false);
            worlds.put(dimension, world);
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        }
        return world;
    }

    public PlayerList func_184103_al() { return playerList; }

    /** addScheduledTask: runs on the server thread at the next tick; safe to call from any thread. */
    public void func_152344_a(Runnable task) { tasks.add(task); }

    /** tick: scheduled tasks, then each world's tick and entity updates between Forge's tick events. */
    public void func_71217_p() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (World world : new ArrayList<>(worlds.values())) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, world));
            world.func_72835_b();
            world.func_72939_s();
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, world));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
