// Stand-in for Minecraft's DynamicRegistryManager: enchantments from data/<ns>/enchantment/*.json.
package net.minecraft;

import java.util.Optional;

public class class_5455 implements class_7225.class_7874 {
	private final class_2378<class_1887> enchantments = new class_2378<>(id ->
			class_5455.class.getResource("/data/" + id.namespace() + "/enchantment/" + id.path() + ".json") == null ? null : new class_1887());

	@SuppressWarnings("unchecked")
	public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
		// Only enchantments exist here; other keys throw as missing registries.
		if (!key.equals(class_7924.field_41265)) {
			throw new IllegalStateException("Missing registry: " + key.id());
		}
		return (class_2378<E>) enchantments;
	}

	@Override
	public <T> Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> key) {
		return Optional.of(method_30530(key)::method_40264);
	}
}
