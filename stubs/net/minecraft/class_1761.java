// Stand-in for Minecraft's ItemGroup, its Builder, EntryCollector, Entries and DisplayContext.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
	private final List<class_1799> displayStacks = new ArrayList<>();
	private class_2561 displayName;
	private class_7914 entryCollector;

	public class_2561 method_7737() {
		return displayName;
	}

	public void method_47306(class_8128 context) {
		displayStacks.clear();
		entryCollector.accept(context, displayStacks::add);
	}

	public List<class_1799> method_47313() {
		return displayStacks;
	}

	public static class class_7913 {
		private final class_1761 group = new class_1761();

		/**
		 * The icon is ignored here; Minecraft's builder keeps it for the tab.
		 */
		public class_7913 method_47320(Supplier<class_1799> icon) {
			return this;
		}

		public class_7913 method_47321(class_2561 displayName) {
			group.displayName = displayName;
			return this;
		}

		public class_7913 method_47317(class_7914 entryCollector) {
			group.entryCollector = entryCollector;
			return this;
		}

		public class_1761 method_47324() {
			return group;
		}
	}

	public interface class_7914 {
		void accept(class_8128 context, class_7704 entries);
	}

	public interface class_7704 {
		void method_45420(class_1799 stack);
	}

	public record class_8128(class_7225.class_7874 comp_1253) {
	}
}
