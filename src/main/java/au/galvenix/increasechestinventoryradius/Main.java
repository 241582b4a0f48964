/*
 * Plugin entry point. It keeps a static instance, loads ChestRadiusConfig as the plugin config,
 * and overwrites three private int fields of each world's CraftingConfig with the configured
 * values. The VarHandles for those fields come from a private lookup when the class initialises.
 * setup saves the config, registers ConfigGuiCommand and listens for AllWorldsLoadedEvent, so the
 * values are applied once all worlds are loaded and again each time ConfigGui accepts an edit.
 */
package au.galvenix.increasechestinventoryradius;

import com.hypixel.hytale.server.core.asset.type.gameplay.CraftingConfig;
import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;
import com.hypixel.hytale.server.core.universe.Universe;
import com.hypixel.hytale.server.core.universe.world.World;
import com.hypixel.hytale.server.core.universe.world.events.AllWorldsLoadedEvent;
import com.hypixel.hytale.server.core.util.Config;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

import javax.annotation.Nonnull;

public class Main extends JavaPlugin {

    /**
     * Assigned in the constructor, so getInstance returns null until the plugin object has been
     * built.
     */
    private static Main instance;

    public static Main getInstance() {
        return instance;
    }

    // Handles to the private fields of CraftingConfig, so they can be overwritten at runtime
    static final VarHandle BENCH_MATERIAL_HORIZONTAL_CHEST_SEARCH_RADIUS = tryExecute(() -> {
        // privateLookupIn grants access to CraftingConfig's private members. If this or
        // findVarHandle throws, tryExecute rethrows the error and class initialisation of Main
        // fails.
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        MethodHandles.Lookup privateLookup = MethodHandles.privateLookupIn(CraftingConfig.class, lookup);
        return privateLookup.findVarHandle(CraftingConfig.class, "benchMaterialHorizontalChestSearchRadius", int.class);
    });

    static final VarHandle BENCH_MATERIAL_VERTICAL_CHEST_SEARCH_RADIUS = tryExecute(() -> {
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        MethodHandles.Lookup privateLookup = MethodHandles.privateLookupIn(CraftingConfig.class, lookup);
        return privateLookup.findVarHandle(CraftingConfig.class, "benchMaterialVerticalChestSearchRadius", int.class);
    });

    /**
     * Same lookup as above, for the field that caps how many chests are counted.
     */
    static final VarHandle BENCH_MATERIAL_CHEST_LIMIT = tryExecute(() -> {
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        MethodHandles.Lookup privateLookup = MethodHandles.privateLookupIn(CraftingConfig.class, lookup);
        return privateLookup.findVarHandle(CraftingConfig.class, "benchMaterialChestLimit", int.class);
    });

    /**
     * Shared with ConfigGui, which changes this object in place and calls save on it.
     */
    public final Config<ChestRadiusConfig> config;

    public Main(@Nonnull JavaPluginInit init) {
        super(init);
        instance = this;
        this.config = this.withConfig(ChestRadiusConfig.CODEC);
    }

    @Override
    protected void setup() {
        super.setup();
        // Writes the current values, loaded or default, back to the plugin's config storage at
        // startup.
        config.save();
        this.getCommandRegistry().registerCommand(new ConfigGuiCommand());
        // Values are applied once every world has loaded, because applyConfigChangesToWorlds only
        // touches worlds that Universe already lists.
        this.getEventRegistry().registerGlobal(AllWorldsLoadedEvent.class, this::onWorldsLoaded);
    }

    private void onWorldsLoaded(AllWorldsLoadedEvent event) {
        applyConfigChangesToWorlds();
    }

    public void applyConfigChangesToWorlds() {
        ChestRadiusConfig radiusConfig = config.get();
        for (World world : Universe.get().getWorlds().values()) {
            try {
                CraftingConfig craftingConfig = world.getGameplayConfig().getCraftingConfig();

                // Worlds whose gameplay config has no crafting config are skipped.
                if (craftingConfig != null) {
                    // VarHandle.set needs exactly (CraftingConfig, int) arguments.
                    BENCH_MATERIAL_HORIZONTAL_CHEST_SEARCH_RADIUS.set(craftingConfig, radiusConfig.getHorizontalRadius());
                    BENCH_MATERIAL_VERTICAL_CHEST_SEARCH_RADIUS.set(craftingConfig, radiusConfig.getVerticalRadius());
                    BENCH_MATERIAL_CHEST_LIMIT.set(craftingConfig, radiusConfig.getChestLimit());
                }
            } catch (Exception e) {
                // The first failure stops the loop, so later worlds keep their old values. The
                // world's name goes into the message.
                throw new RuntimeException("Failed to apply radius increase changes to world: " + world.getName(), e);
            }
        }
    }

    /**
     * Wraps checked exceptions in RuntimeException so the lambdas can run in static field
     * initialisers. A failure there surfaces as ExceptionInInitializerError.
     */
    private static <T> T tryExecute(ExceptionalSupplier<T> func) {
        try {
            return func.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Unlike java.util.function.Supplier, this allows get to throw checked exceptions such as
     * those from the reflective lookups.
     */
    private interface ExceptionalSupplier<R> {
        R get() throws Exception;
    }
}
