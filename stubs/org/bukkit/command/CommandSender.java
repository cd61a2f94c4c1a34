package org.bukkit.command;

/** Bukkit API stand-in: whoever sends a command, the console or a player. */
public interface CommandSender {
	void sendMessage(String message);
}
