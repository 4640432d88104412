/*
 * Disables flight for flying players without antifly.bypass whose current world matches an entry
 * under dontflyworlds, ignoring case. The check runs on every move and on each world change. Both
 * handlers read the list from config at event time, so a reload takes effect at once. Flight is
 * turned off by running a fly command as the console.
 */
package net.torvobex.antifly;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class EventListeners implements Listener {
    private AntiFly plugin;

    public EventListeners(AntiFly plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if (p.hasPermission("antifly.bypass"))
            return;
        if (p.isFlying()) {
            boolean isWorldBlacklisted = false;
            String worldName = p.getWorld().getName();
            // The list is read again on every move event; if the key is absent, getStringList
            // yields an empty list and no world is blacklisted.
            for (String blackListedWorld : plugin.getConfig().getStringList("dontflyworlds")) {
                if (worldName.equalsIgnoreCase(blackListedWorld)) {
                    isWorldBlacklisted = true;
                    break;
                }
            }
            if (isWorldBlacklisted) {
                // Turn flight off through the server's fly command, run as console
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "fly " + p.getName() + " disable");
            }
        }
    }

    @EventHandler
    public void onWorldChange(PlayerChangedWorldEvent e) {
        Player p = e.getPlayer();
        if (p.hasPermission("antifly.bypass"))
            return;
        // Only players already flying when they arrive are caught here; anyone who starts flying
        // later is handled by onMove.
        if (p.isFlying()) {
            boolean isWorldBlacklisted = false;
            String worldName = p.getWorld().getName();
            for (String blackListedWorld : plugin.getConfig().getStringList("dontflyworlds")) {
                if (worldName.equalsIgnoreCase(blackListedWorld)) {
                    isWorldBlacklisted = true;
                    break;
                }
            }
            if (isWorldBlacklisted) {
                // The boolean result of dispatchCommand is ignored, so if the fly command is
                // missing or fails, nothing is logged or retried.
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "fly " + p.getName() + " disable");
            }
        }
    }
}
