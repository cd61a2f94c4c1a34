/*
 * Unlike Bukkit, whose Server is an interface, this class has a main that loads the plugin, runs
 * console lines from standard input and raises only block-break events.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit server stand-in: loads the plugin that plugin.yml names, with its data folder under the
 * plugins folder (the first argument, default "plugins"), enables it, runs console lines from
 * standard input until "stop" or their end (see README), then disables it. One player is online.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getCommand(String name) {
		// Bukkit's Server names this lookup getPluginCommand.
		return commands.get(name);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		description.getCommands().forEach((name, command) -> server.commands.put(name, new Command(name, (String) command.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, server, new File(args.length > 0 ? args[0] : "plugins", description.getName()));
		plugin.onEnable();
		Player player = new Player();
		CommandSender console = message -> System.out.println("[to console] " + message);
		Location location = new Location(new World("world"), 0, 64, 0);
		boolean protect = false;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split(" +");
			String[] rest = Arrays.copyOfRange(words, 1, words.length);
			Command command = server.commands.get(words[0].replaceFirst("^/", ""));
			try {
				if (command != null) {
					command.execute(words[0].startsWith("/") ? player : console, rest);
				} else if (words[0].equals("op") || words[0].equals("deop")) {
					player.setOp(words[0].equals("op"));
					System.out.println("[Server] " + words[0] + " Player");
				} else if (words[0].equals("protect")) {
					protect = true;
					System.out.println("[Server] A protection plugin now cancels every break");
				} else if (words[0].equals("gamemode") && rest.length == 1) {
					player.setGameMode(GameMode.valueOf(rest[0]));
					System.out.println("[Server] Player's game mode: " + rest[0]);
				} else if (words[0].equals("break") && rest.length == 1) {
					Block block = new Block(Material.valueOf(rest[0]), location);
					BlockBreakEvent event = new BlockBreakEvent(block, player);
					event.setCancelled(protect);
					server.pluginManager.callEvent(event);
					if (event.isCancelled()) {
						System.out.println("[Server] Break cancelled by a plugin; the block is now " + block.getType());
					} else {
						System.out.println("[Server] " + rest[0] + " broke; its normal drop fell at " + location);
					}
				} else {
					console.sendMessage("Unknown command.");
				}
			} catch (IllegalArgumentException e) {
				console.sendMessage(e.getMessage());
			}
		}
		plugin.onDisable();
	}
}
