// Stand-in for Cobblemon's SpawnDetail.
package com.cobblemon.mod.common.api.spawning.detail;

public abstract class SpawnDetail {
}
