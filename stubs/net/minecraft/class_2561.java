// Stand-in for Minecraft's Text; a translatable one reads as its key.
package net.minecraft;

import com.mojang.brigadier.Message;

public interface class_2561 extends Message {
	static class_2561 method_43470(String literal) {
		return () -> literal;
	}

	static class_2561 method_43471(String key) {
		return () -> key;
	}
}
