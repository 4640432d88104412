// Stands in for Bukkit's JavaPlugin: the base of a plugin, with its server, commands and config.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    /**
     * The folder takes the class name here, not the plugin.yml name as in Bukkit.
     */
    private final File file = new File("plugins/" + getClass().getSimpleName(), "config.yml");
    private YamlConfiguration config;

    public abstract void onEnable();

    public Bukkit getServer() { return Bukkit.getServer(); }

    public Command getCommand(String name) { return getServer().getPluginCommand(name); }

    public void saveDefaultConfig() {
        if (!file.exists())
            try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                file.getParentFile().mkdirs();
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        reloadConfig();
    }

    public YamlConfiguration getConfig() { return config; }

    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(file); }
}
