// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public record class_3218(class_5455 method_30349) {
}
