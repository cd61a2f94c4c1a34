package org.bukkit;

import org.bukkit.inventory.ItemStack;

/** Bukkit API stand-in: a world, whose item drops are printed to standard out. */
public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void dropItemNaturally(Location location, ItemStack item) {
		System.out.println("[World] Dropped " + item + " at " + location);
	}
}
