package org.bukkit;

/** Bukkit API stand-in: a player's game mode. */
public enum GameMode {
	SURVIVAL, CREATIVE
}
