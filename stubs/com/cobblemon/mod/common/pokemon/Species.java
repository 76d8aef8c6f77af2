// Stand-in for Cobblemon's Species.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.types.ElementalType;

public record Species(String getName, ElementalType getPrimaryType, ElementalType getSecondaryType) {
}
