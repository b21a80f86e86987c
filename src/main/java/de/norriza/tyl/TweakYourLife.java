/*
 * Enables the plug-in and gives the rest of it access to its settings. onEnable keeps this
 * instance for the static get(), writes the bundled config when none exists, then registers nine
 * tweak listeners and the ping, enderchest and invsee executors. The accessor methods query
 * getConfig() on every call rather than caching, so each returns the value as currently loaded.
 * OPEN_INVS is state shared across the plug-in: CMD_invsee adds a player's inventory to it before
 * opening that inventory.
 */
package de.norriza.tyl;

import de.norriza.tyl.command.*;
import de.norriza.tyl.event.tweaks.*;
import de.norriza.tyl.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class TweakYourLife extends JavaPlugin {

    // Opened through /invsee; InvseeTweak cancels clicks in them.
    public static final List<Inventory> OPEN_INVS = new ArrayList<>();

    /**
     * Set in onEnable, so get() returns null until the plug-in has been enabled.
     */
    private static TweakYourLife instance;

    public static TweakYourLife get() {
        return instance;
    }

    @Override
    public void onEnable() {
        // Assigned before anything else, so the constructors in the loop below and every later
        // event can already reach get().
        instance = this;
        // Copies config.yml only when the data folder lacks it, so an edited file is kept as it
        // is.
        this.saveDefaultConfig();

        // Every listener is registered whatever the switches below say, so turning a tweak on or
        // off has to happen when its events arrive.
        for (Listener tweak : new Listener[] {new ChatTimeTweak(), new DeathCountTweak(), new DimensionPrefixTweak(), new EffectTweak(), new InvseeTweak(),
                new PlayerNameTweak(), new ShulkerSwapTweak(), new SimpleCropHarvestTweak(), new SleepIndicatorTweak()})
            Bukkit.getPluginManager().registerEvents(tweak, this);

        // getCommand gives null for a name not declared in plugin.yml, and the call would then
        // throw, so all three names must be declared there.
        this.getCommand("ping").setExecutor(new CMD_ping());
        this.getCommand("enderchest").setExecutor(new CMD_enderchest());
        this.getCommand("invsee").setExecutor(new CMD_invsee());

        Logger.important("TweakYourLife has been enabled");
    }

    /**
     * Reads the key fresh on each call, so a reloaded config takes effect without re-enabling; the
     * other switches work the same way.
     */
    public boolean chatTime() {
        return this.getConfig().getBoolean("chatTime");
    }

    public boolean deathCount() {
        return this.getConfig().getBoolean("deathCount");
    }

    public boolean dimensionPrefix() {
        return this.getConfig().getBoolean("dimensionPrefix");
    }

    public boolean effectParticles() {
        return this.getConfig().getBoolean("effectParticles");
    }

    public boolean shulkerSwap() {
        return this.getConfig().getBoolean("shulkerSwap");
    }

    public boolean simpleCropHarvest() {
        return this.getConfig().getBoolean("simpleCropHarvest");
    }

    public boolean sleepIndicator() {
        return this.getConfig().getBoolean("sleepIndicator");
    }

    public boolean remoteEnderchest() {
        return this.getConfig().getBoolean("remoteEnderchest");
    }

    /**
     * Each call builds a new map, so callers may change it without touching the config.
     */
    public HashMap<String, String> customPlayerNames() {
        return this.getNames("customPlayerNames");
    }

    public HashMap<String, String> customPlayerListNames() {
        return this.getNames("customPlayerListNames");
    }

    /**
     * Copies each direct key under path with its string value; a missing or non-section path gives
     * an empty map. For example, customPlayerNames: {A: '§6%PLAYER%!'} gives {A=§6%PLAYER%!}.
     */
    private HashMap<String, String> getNames(String path) {
        HashMap<String, String> names = new HashMap<>();
        ConfigurationSection section = this.getConfig().getConfigurationSection(path);
        if (section != null)
            section.getKeys(false).forEach(player -> names.put(player, section.getString(player)));
        return names;
    }

}
