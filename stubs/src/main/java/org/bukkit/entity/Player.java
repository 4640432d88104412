// Stands in for Bukkit's Player: one made by the console from a line, holding that line's words.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public record Player(String getName, World getWorld, List<String> words) implements CommandSender {
    public boolean isFlying() { return words.contains("flying"); }

    public boolean hasPermission(String permission) { return words.contains(permission); }

    public void sendMessage(String message) { System.out.println(getName + ": " + message); }
}
