package me.dalmeRix.GetMyBlock;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the McStats metrics client, whose service is gone: it sends nothing. */
public class Metrics {

	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() {
	}
}
