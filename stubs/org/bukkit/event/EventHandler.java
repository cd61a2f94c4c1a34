package org.bukkit.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Bukkit API stand-in: marks a Listener method that gets the event it takes, unless already cancelled and ignoreCancelled. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
	/**
	 * Required here; Bukkit defaults it to NORMAL.
	 */
	EventPriority priority();

	boolean ignoreCancelled() default false;
}
