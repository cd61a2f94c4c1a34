package org.bukkit;

/** Bukkit API stand-in: the chat colour GetMyBlock uses, as its chat format code. */
public enum ChatColor {
	RED;

	public String toString() {
		return "\u00a7c";
	}
}
