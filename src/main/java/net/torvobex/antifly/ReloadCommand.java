/*
 * Handles the reload command: players need antifly.reload, while console and other non-player
 * senders reload without any check. Each outcome sends a coloured message taken from config.
 */
package net.torvobex.antifly;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import static net.torvobex.antifly.AntiFly.color;

public class ReloadCommand implements CommandExecutor {
    private AntiFly plugin;

    public ReloadCommand(AntiFly plugin) {
        this.plugin = plugin;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            if (sender.hasPermission("antifly.reload")) {
                // The message is sent before reloadConfig, so its text comes from the config as it
                // was before the reload.
                sender.sendMessage(color(plugin.getConfig().getString("reload-message")));
                plugin.reloadConfig();
            }
            else
                sender.sendMessage(color(plugin.getConfig().getString("no-perm-message")));
        }
        else {
            sender.sendMessage(color(plugin.getConfig().getString("reload-message")));
            plugin.reloadConfig();
        }
        // Returning true in every case keeps Bukkit from printing the command's usage text.
        return true;
    }
}
