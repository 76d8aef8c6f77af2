// Stand-in for Cobblemon's SpawningInfluence.
package com.cobblemon.mod.common.api.spawning.influence;

import com.cobblemon.mod.common.api.spawning.SpawnBucket;
import com.cobblemon.mod.common.api.spawning.context.SpawningContext;
import com.cobblemon.mod.common.api.spawning.context.calculators.SpawningContextCalculator;
import com.cobblemon.mod.common.api.spawning.detail.*;

import net.minecraft.*;

public interface SpawningInfluence {
	boolean isExpired();

	boolean affectSpawnable(SpawnDetail detail, SpawningContext ctx);

	float affectWeight(SpawnDetail detail, SpawningContext ctx, float weight);

	void affectAction(SpawnAction<?> action);

	void affectSpawn(class_1297 entity);

	boolean isAllowedPosition(class_3218 world, class_2338 pos, SpawningContextCalculator<?, ?> calculator);

	float affectBucketWeight(SpawnBucket bucket, float weight);
}
