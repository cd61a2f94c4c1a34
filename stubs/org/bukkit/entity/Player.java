package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

/** Bukkit API stand-in: the one player online; an operator holds every permission. */
public class Player implements CommandSender {
	private boolean op;
	private GameMode gameMode = GameMode.SURVIVAL;

	public void sendMessage(String message) {
		System.out.println("[to Player] " + message);
	}

	/**
	 * Ignores the name, unlike Bukkit, which also applies permission defaults.
	 */
	public boolean hasPermission(String name) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}
}
