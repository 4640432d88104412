/*
 * Plugin entry point: it registers the move and world-change listeners and the reload command,
 * then writes the default config if none exists.
 */
package net.torvobex.antifly;

import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiFly extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {

        getServer().getPluginManager().registerEvents(new EventListeners(this), this);
        getCommand("antiflyreload").setExecutor(new ReloadCommand(this));
        saveDefaultConfig();
    }

    /**
     * Converts '&'-prefixed codes in config messages into chat colours.
     */
    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
