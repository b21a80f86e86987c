// Minecraft server stand-in.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	record Handler(EventHandler on, Listener listener, Method method) {}

	final List<Handler> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.trySetAccessible())
				handlers.add(new Handler(method.getAnnotation(EventHandler.class), listener, method));
		handlers.sort(Comparator.comparing(h -> h.on.priority()));
	}

	public <T extends Event> T callEvent(T event) {
		for (Handler h : handlers) {
			try {
				if (h.method.getParameterTypes()[0].isInstance(event) && !(h.on.ignoreCancelled() && event instanceof Cancellable c && c.cancelled))
					h.method.invoke(h.listener, event);
			} catch (ReflectiveOperationException e) {
				// Bukkit logs a failing handler and goes on; this rethrows, stopping later
				// handlers.
				throw new RuntimeException(e instanceof InvocationTargetException ? e.getCause() : e);
			}
		}
		return event;
	}
}
