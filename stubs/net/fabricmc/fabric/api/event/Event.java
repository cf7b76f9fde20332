// Stand-in for Fabric API's Event (not served by Maven Central): its invoker calls every registered handler.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
	private final Class<? super T> type;
	private final Function<T[], T> invokerFactory;
	private final List<T> handlers = new ArrayList<>();

	Event(Class<? super T> type, Function<T[], T> invokerFactory) {
		this.type = type;
		this.invokerFactory = invokerFactory;
	}

	public void register(T handler) {
		handlers.add(handler);
	}

	@SuppressWarnings("unchecked")
	public T invoker() {
		return invokerFactory.apply(handlers.toArray((T[]) Array.newInstance(type, 0)));
	}
}
