// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1799 {
	private final class_1792 item;
	private final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();

	public class_1799(class_1792 item) {
		this.item = item;
	}

	/**
	 * Only a null item; Minecraft's also checks air and count.
	 */
	public boolean method_7960() {
		return item == null;
	}

	public void method_7978(class_6880<class_1887> enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public Map<class_6880<class_1887>, Integer> getEnchantments() {
		return enchantments;
	}
}
