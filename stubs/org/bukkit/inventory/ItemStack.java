package org.bukkit.inventory;

import org.bukkit.Material;

/** Bukkit API stand-in: an amount of one material. */
public class ItemStack {
	private final Material type;
	private final int amount;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public String toString() {
		return amount + " x " + type;
	}
}
