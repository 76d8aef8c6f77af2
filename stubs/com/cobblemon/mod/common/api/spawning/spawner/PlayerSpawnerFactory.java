// Stand-in for Cobblemon's PlayerSpawnerFactory.
package com.cobblemon.mod.common.api.spawning.spawner;

import com.cobblemon.mod.common.api.spawning.influence.SpawningInfluence;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import net.minecraft.class_3222;

public class PlayerSpawnerFactory {
	public static final PlayerSpawnerFactory INSTANCE = new PlayerSpawnerFactory();

	private final List<Function1<class_3222, SpawningInfluence>> influenceBuilders = new ArrayList<>();

	public List<Function1<class_3222, SpawningInfluence>> getInfluenceBuilders() {
		return influenceBuilders;
	}
}
