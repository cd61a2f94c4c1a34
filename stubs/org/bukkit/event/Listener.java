package org.bukkit.event;

/** Bukkit API stand-in: a class whose @EventHandler methods get events. */
public interface Listener {
}
