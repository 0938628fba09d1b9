/*
 * Bootstraps the mod through Forge's three lifecycle callbacks. preInit registers a
 * head-controller listener, constructs the haunted world type and registers three mod entities
 * with network ids 1 to 3. It also loads the config, runs the sided proxy's preInit, registers
 * dimensions and a biome, adds an observer spawn entry limited to that biome, and registers the
 * plankworld dimension under the configured id. init hands off to the proxy and then puts the game
 * listeners on the Forge event bus, while postInit only delegates to the proxy. The config is
 * loaded before the dimension id is read from it, and the preInit order guarantees this.
 */
package com.example.fogman;

import com.example.fogman.client.render.LunaRenderer;
import com.example.fogman.config.FogManConfig;
import com.example.fogman.entity.EntityPhantomPlayer;
import com.example.fogman.entity.FogManEntity;
import com.example.fogman.entity.MobHeadController;
import com.example.fogman.entity.stalker.EntityObserver;
import com.example.fogman.event.EntityJoinHandler;
import com.example.fogman.event.MobAIHandler;
import com.example.fogman.event.WorldEventHandler;
import com.example.fogman.handler.ChunkDisappearHandler;
import com.example.fogman.handler.DeathHandler;
import com.example.fogman.handler.HorrorSoundHandler;
import com.example.fogman.handler.PhantomPlayerHandler;
import com.example.fogman.handler.PortalTracker;
import com.example.fogman.handler.RandomItemDropHandler;
import com.example.fogman.handler.TricksterEventHandler;
import com.example.fogman.handler.WorldTickHandler;
import com.example.fogman.proxy.CommonProxy;
import com.example.fogman.util.HorrorTimer;
import com.example.fogman.world.DimensionPlankWorld;
import com.example.fogman.world.ModDimensions;
import com.example.fogman.world.PlankBiome;
import com.example.fogman.world.WorldTypeHaunted;

import java.util.List;
import java.util.logging.Logger;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Forge mod entry point. Its entities and biome are named in the MODID namespace.
 */
@Mod(
    modid = FogMan.MODID,
    name = FogMan.NAME,
    version = FogMan.VERSION
)
public class FogMan {
    public static Logger logger;

    public static final String MODID = "fogman";
    public static final String NAME = "The Man from the Fog";
    public static final String VERSION = "1.0";

    /**
     * Forge fills this field by class name with the client or the server proxy before the
     * lifecycle callbacks run, so both strings must name real classes.
     */
    @SidedProxy(
            clientSide = "com.example.fogman.proxy.ClientProxy",
            serverSide = "com.example.fogman.proxy.CommonProxy"
    )
    public static CommonProxy proxy;

    /**
     * Forge sets this to the mod object, which is passed as the owning mod when entities are
     * registered.
     */
    @Mod.Instance
    public static FogMan instance;

    public FogMan() {
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Add required handlers and entity registrations for this mod
        MinecraftForge.EVENT_BUS.register(new MobHeadController());
        System.out.println("[FogMan] FogMan.preInit called");
        new WorldTypeHaunted();
        // Network id 1, tracking range 80, update frequency 3 and velocity updates on; the ids
        // must stay unique within this mod, and the other two entities take 2 and 3.
        EntityRegistry.registerModEntity(
                new ResourceLocation(MODID, "fogman"),
                FogManEntity.class,
                "fogman",
                1,
                instance,
                80,
                3,
                true
        );
        // Load config in preInit
        FogManConfig.loadConfig(event.getSuggestedConfigurationFile());
        // Runs after loadConfig, so config values are already set when the proxy's preInit
        // executes.
        proxy.preInit(event);
        System.out.println("[FogMan] proxy.preInit finished");

        // --- Dimension registration ---
        ModDimensions.registerDimensions();

        // --- Entity registration ---
        EntityRegistry.registerModEntity(
            new ResourceLocation(MODID, "observer"),
            EntityObserver.class,
            "observer",
            2,
            instance,
            80, 3, true
        );
        // --- Biome registration ---
        PlankBiome plankBiome = new PlankBiome();
        // The registry name has to be set before the biome is handed to the Forge biome registry.
        plankBiome.setRegistryName(new ResourceLocation(MODID, "plank_biome"));
        ForgeRegistries.BIOMES.register(plankBiome);

        // The phantom player uses id 3, a tracking range of 64 and an update frequency of 1, so it
        // is updated more often than the other two entities.
        EntityRegistry.registerModEntity(
            new ResourceLocation(MODID, "phantom_player"),
            EntityPhantomPlayer.class,
            "phantom_player",
            3,
            this,
            64, 1, true
        );

        // Register spawn for observer
        EntityRegistry.addSpawn(EntityObserver.class, 100, 10, 1000, EnumCreatureType.MONSTER, new Biome[]{plankBiome});

        // --- Dimension registration ---
        int DIM_PLANKWORLD = FogManConfig.dimensionId;
        // Prevent using dimension IDs 0, -1, or 1 for plankworld
        if (DIM_PLANKWORLD != 0 && DIM_PLANKWORLD != -1 && DIM_PLANKWORLD != 1) {
            // Example: a configured id of 7 passes the guard, so a type named plankworld with id 7
            // is created for DimensionPlankWorld (not kept loaded) and id 7 is bound to it; an id
            // of -1 takes the else branch and nothing is registered.
            DimensionType plankType = DimensionType.register("plankworld", "_plankworld", DIM_PLANKWORLD, DimensionPlankWorld.class, false);
            DimensionManager.registerDimension(DIM_PLANKWORLD, plankType);
            System.out.println("[FogMan] Registered dimension plankworld with ID " + DIM_PLANKWORLD);
        } else {
            // An excluded id is only logged and preInit continues, so the dimension simply does
            // not exist.
            System.out.println("[FogMan] Invalid dimension ID for plankworld: " + DIM_PLANKWORLD);
        }
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // The proxy's init runs before any of the listeners below are registered.
        proxy.init(event);

        // Register game event handlers
        MinecraftForge.EVENT_BUS.register(new HorrorSoundHandler());
        MinecraftForge.EVENT_BUS.register(new PortalTracker());
        MinecraftForge.EVENT_BUS.register(new DeathHandler());
        MinecraftForge.EVENT_BUS.register(new WorldTickHandler());
        MinecraftForge.EVENT_BUS.register(new RandomItemDropHandler());
        MinecraftForge.EVENT_BUS.register(new LunaRenderer());
        MinecraftForge.EVENT_BUS.register(new PhantomPlayerHandler());
        MinecraftForge.EVENT_BUS.register(new HorrorTimer());
        MinecraftForge.EVENT_BUS.register(new WorldEventHandler());
        MinecraftForge.EVENT_BUS.register(new EntityJoinHandler());
        MinecraftForge.EVENT_BUS.register(new MobAIHandler());
        // BlockBreakHandler is an inner class, so it is created through this mod object as its
        // enclosing instance.
        MinecraftForge.EVENT_BUS.register(this.new BlockBreakHandler());
        MinecraftForge.EVENT_BUS.register(new TricksterEventHandler());
        MinecraftForge.EVENT_BUS.register(new ChunkDisappearHandler());
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }

    /**
     * On each block break it turns every nearby FogManEntity that is not yet aggressive into an
     * aggressive one and passes the breaking player to func_70624_b.
     */
    @Mod.EventBusSubscriber
    public class BlockBreakHandler {
        @SubscribeEvent
        public void onBlockBreak(BlockEvent.BreakEvent event) {
            // Returns without effect when the world's field_72995_K flag is set, so the search
            // below happens only when it is not.
            if (event.getWorld().field_72995_K) return;
            BlockPos pos = event.getPos();

            // The search box is built from the broken block's position and passed through
            // func_186662_g(1.0) before FogManEntity instances are collected from it.
            List<FogManEntity> fogmen = event.getWorld().func_72872_a(FogManEntity.class, new AxisAlignedBB(pos).func_186662_g(1.0));
            for (FogManEntity fogman : fogmen) {
                // Fogmen that are already aggressive are skipped, so a repeated break neither
                // calls func_70624_b again nor prints another log line.
                if (!fogman.isAggro()) {
                    fogman.setAggro(true);
                    fogman.func_70624_b(event.getPlayer());
                    System.out.println("[FogMan] Revealed from behind wall!");
                }
            }
        }
    }
}
