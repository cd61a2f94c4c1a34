package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

/** Bukkit API stand-in: passes each event to the @EventHandler methods, of the listeners registered. */
public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(BlockBreakEvent event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Unlike Bukkit, neither handler priority nor the handler's event type is checked.
				if (method.isAnnotationPresent(EventHandler.class) && !(method.getAnnotation(EventHandler.class).ignoreCancelled() && event.isCancelled())) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
