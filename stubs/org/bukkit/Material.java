package org.bukkit;

/** Bukkit API stand-in: the block types GetMyBlock names, with their Minecraft 1.7 type ids. */
public enum Material {
	AIR(0), STONE(1), GRASS(2), COAL_ORE(16), LEAVES(18), GLASS(20), LAPIS_ORE(21), WEB(30), DIAMOND_ORE(56),
	REDSTONE_ORE(73), GLOWING_REDSTONE_ORE(74), ICE(79), SNOW_BLOCK(80), CLAY(82), GLOWSTONE(89),
	MELON_BLOCK(103), VINE(106), EMERALD_ORE(129);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
