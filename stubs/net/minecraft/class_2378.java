// Stand-in for Minecraft's Registry; a data pack registry also finds what its loader reads.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public class class_2378<T> {
	private final Map<class_2960, T> entries = new HashMap<>();
	private final Function<class_2960, T> dataPack;

	public class_2378(Function<class_2960, T> dataPack) {
		this.dataPack = dataPack;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		// Duplicates overwrite here; Minecraft rejects a repeated id.
		registry.entries.put(id, value);
		return value;
	}

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		return method_10230(registry, key.id(), value);
	}

	public T method_10223(class_2960 id) {
		return entries.computeIfAbsent(id, dataPack);
	}

	public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
		return Optional.ofNullable(method_10223(key.id())).map(value -> new class_6880.class_6883<>(key, value));
	}
}
