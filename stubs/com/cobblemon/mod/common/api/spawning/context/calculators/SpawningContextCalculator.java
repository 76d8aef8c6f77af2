// Stand-in for Cobblemon's SpawningContextCalculator.
package com.cobblemon.mod.common.api.spawning.context.calculators;

public interface SpawningContextCalculator<I, O> {
}
