package me.dalmeRix.GetMyBlock;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

/** Runs the plugin in the server stand-in, on console lines, in a fresh plugins folder. */
public class GetMyBlockTest {
	/**
	 * New and empty for each test, so no config.yml carries over from another test.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private static final String ON = "[GetMyBlock] Status: activated || Version: 1.0\n";
	private static final String OFF = "[GetMyBlock] Status: dezactivated || Version: 1.0\n";
	/**
	 * Printed after each plugin drop: the break is cancelled and the block is set to AIR.
	 */
	private static final String KEPT = "[Server] Break cancelled by a plugin; the block is now AIR\n";

	private File config() {
		return new File(plugins.getRoot(), "GetMyBlock/config.yml");
	}

	private void writeConfig(String... enabled) throws IOException {
		config().getParentFile().mkdirs();
		// For ("stone", "clay") this writes enable-item: {stone: true, clay: true}.
		Files.write(config().toPath(), ("enable-item: {" + String.join(": true, ", enabled) + ": true}\n").getBytes());
	}

	private static InputStream lines(String text) {
		return new ByteArrayInputStream(text.getBytes());
	}

	private String run(InputStream... input) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The streams are read in turn, so a later one is reached only after every earlier line
		// has been used.
		System.setIn(new SequenceInputStream(Collections.enumeration(Arrays.asList(input))));
		System.setOut(new PrintStream(printed, true));
		try {
			Server.main(new String[] { plugins.getRoot().getPath() });
		} finally {
			// Restored even if main throws, so other tests get the real streams.
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void enablesWithDefaultsKeepingSetKeysAndDisables() throws Exception {
		writeConfig("stone");
		// stop ends the loop, so the break after it never runs.
		assertEquals(ON + OFF, run(lines("stop\nbreak STONE\n")));
		Map<?, ?> items = (Map<?, ?>) ((Map<?, ?>) new Yaml().load(new String(Files.readAllBytes(config().toPath())))).get("enable-item");
		// The preset key keeps its place and its value, and the defaults follow it.
		assertEquals("[stone, grass, leaves, coal-ore, lapis-ore, diamond-ore, redstone-ore, emerald-ore, glass, web, snow-block,"
				+ " ice, clay, glowstone, melon, vine]", items.keySet().toString());
		assertEquals(true, items.remove("stone"));
		assertEquals(Collections.singleton(false), new HashSet<>(items.values()));
	}

	@Test
	public void survivalBreakOfEnabledBlockDropsThatBlock() throws Exception {
		writeConfig("stone", "clay", "redstone-ore", "leaves");
		String drop = "[World] Dropped 1 x %s at world 0,64,0\n" + KEPT;
		// GLOWING_REDSTONE_ORE drops REDSTONE_ORE, and GRASS is not enabled. A creative break gets
		// no extra drop, and a break that is already cancelled leaves the block as STONE.
		assertEquals(ON + String.format(drop + drop + drop + drop + drop, "STONE", "CLAY", "REDSTONE_ORE", "REDSTONE_ORE", "LEAVES")
				+ "[Server] GRASS broke; its normal drop fell at world 0,64,0\n"
				+ "[Server] Player's game mode: CREATIVE\n"
				+ "[Server] STONE broke; its normal drop fell at world 0,64,0\n"
				+ "[Server] Player's game mode: SURVIVAL\n[Server] A protection plugin now cancels every break\n"
				+ "[Server] Break cancelled by a plugin; the block is now STONE\n" + OFF,
				run(lines("break STONE\nbreak CLAY\nbreak REDSTONE_ORE\nbreak GLOWING_REDSTONE_ORE\nbreak LEAVES\nbreak GRASS\n"
						+ "gamemode CREATIVE\nbreak STONE\ngamemode SURVIVAL\nprotect\nbreak STONE\n")));
	}

	@Test
	public void commandShowsUsageChecksPermissionAndReloads() throws Exception {
		// Its one read writes config.yml and ends the stream, so the next break STONE still uses
		// the loaded config until getmyblock reload runs.
		InputStream enableStone = new InputStream() {
			public int read() throws IOException {
				writeConfig("stone");
				return -1;
			}
		};
		String usage = "[GMB] /getmyblock reload - Reloads the config.yml\n";
		String reloaded = "[GMB] All the configs has been reloaded succesfully!\n";
		// A leading slash makes the player the sender. Without it the console sends, and its
		// reload works without op.
		assertEquals(ON + "[to console] " + usage + "[to console] /getmyblock [reload]\n"
				+ "[to Player] \u00a7cYou don't have permissions for this command.\n"
				+ "[to Player] /getmyblock [reload]\n"
				+ "[Server] op Player\n"
				+ "[to Player] Invalid arguments.\n[to Player] /getmyblock [reload]\n"
				+ "[to console] /getmyblock [reload]\n"
				+ "[Server] STONE broke; its normal drop fell at world 0,64,0\n"
				+ "[to console] " + reloaded
				+ "[World] Dropped 1 x STONE at world 0,64,0\n" + KEPT
				+ "[to Player] " + reloaded + OFF,
				run(lines("getmyblock\n/getmyblock reload\nop\n/getmyblock reload now\ngetmyblock reload now\n"), enableStone,
						lines("break STONE\ngetmyblock reload\nbreak STONE\n/getmyblock reload\nstop\n")));
	}
}
