// Stands in for Bukkit and a server, its plugin manager and console; main is the start.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit implements CommandSender {
    private static final Bukkit server = new Bukkit();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Command> commands = new HashMap<>();

    public static Bukkit getServer() { return server; }

    public static CommandSender getConsoleSender() { return server; }

    public Bukkit getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /**
     * Any name gets a new command here, unlike Bukkit, which gives null for a command not declared
     * in plugin.yml.
     */
    public Command getPluginCommand(String name) { return commands.computeIfAbsent(name, n -> new Command()); }

    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0]);
        // An executor returning false makes the sender get "/" and the label here, where Bukkit
        // sends the command's usage message.
        if (command == null)
            System.out.println("> " + line);
        else if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
            sender.sendMessage("/" + words[0]);
    }

    public boolean hasPermission(String permission) { return true; }

    public void sendMessage(String message) { System.out.println(message); }

    private void call(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }

    public static void main(String[] args) throws Exception {
        Reader yml = new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml"));
        String main = YamlConfiguration.loadConfiguration(yml).getString("main");
        ((JavaPlugin) Class.forName(main).getConstructor().newInstance()).onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            Player player = words.length < 3 ? null
                    : new Player(words[1], new World(words[2]), List.of(words).subList(3, words.length));
            if (player == null)
                server.dispatchCommand(server, line.trim());
            else if (words[0].equals("move"))
                server.call(new PlayerMoveEvent(player));
            else if (words[0].equals("world"))
                server.call(new PlayerChangedWorldEvent(player));
            else
                server.dispatchCommand(player, words[0]);
        }
    }
}
