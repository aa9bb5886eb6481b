// Stand-in for Fabric API's Event: listeners registered in order, called through one invoker.
package net.fabricmc.fabric.api.event;

import java.util.Arrays;
import java.util.function.Function;

public final class Event<T> {
	private final Function<T[], T> invokerFactory;
	private T[] handlers;
	private T invoker;

	Event(T[] handlers, Function<T[], T> invokerFactory) {
		this.invokerFactory = invokerFactory;
		this.handlers = handlers;
		this.invoker = invokerFactory.apply(handlers);
	}

	public T invoker() {
		return invoker;
	}

	/**
	 * Null listeners are accepted here; Fabric API rejects them.
	 */
	public void register(T listener) {
		handlers = Arrays.copyOf(handlers, handlers.length + 1);
		handlers[handlers.length - 1] = listener;
		invoker = invokerFactory.apply(handlers);
	}
}
