package org.bukkit.command;

/** Bukkit API stand-in: runs a command; false makes the server send the command's usage. */
public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
