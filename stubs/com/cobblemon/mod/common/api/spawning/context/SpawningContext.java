// Stand-in for Cobblemon's SpawningContext.
package com.cobblemon.mod.common.api.spawning.context;

import net.minecraft.class_2338;

public record SpawningContext(class_2338 getPosition) {
}
