// Stands in for Bukkit's plugin command: it keeps its executor for the server.
package org.bukkit.command;

public class Command {
    public CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
