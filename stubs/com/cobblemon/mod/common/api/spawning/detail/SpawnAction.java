// Stand-in for Cobblemon's SpawnAction.
package com.cobblemon.mod.common.api.spawning.detail;

public abstract class SpawnAction<T> {
}
