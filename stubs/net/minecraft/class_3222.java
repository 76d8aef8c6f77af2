// Stand-in for Minecraft's ServerPlayerEntity, at the origin.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_3222 extends class_1297 {
	private final class_3218 world;
	private final String name;
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

	public class_3222(class_3218 world, String name) {
		this.world = world;
		this.name = name;
	}

	public class_2338 method_24515() {
		return new class_2338(0, 64, 0);
	}

	public class_3218 method_51469() {
		return world;
	}

	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}

	/**
	 * Unset slots give a new empty stack; Minecraft returns the shared ItemStack.EMPTY.
	 */
	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, new class_1799(null));
	}

	public void method_5673(class_1304 slot, class_1799 stack) {
		equipment.put(slot, stack);
	}
}
