package org.bukkit.event;

/** Bukkit API stand-in: the priority GetMyBlock's handler asks for. */
public enum EventPriority {
	HIGHEST
}
