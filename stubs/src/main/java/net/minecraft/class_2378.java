// Stand-in for Minecraft's Registry (class_2378): entries registered and looked up by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		if (registry.entries.putIfAbsent(id, entry) != null)
			throw new IllegalStateException("Duplicate registration for " + id);
		return entry;
	}

	/** The entry under id, or null for an unknown id. */
	public T method_63535(class_2960 id) {
		return entries.get(id);
	}

	public int size() {
		return entries.size();
	}
}
