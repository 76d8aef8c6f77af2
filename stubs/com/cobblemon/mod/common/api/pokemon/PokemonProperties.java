// Stand-in for Cobblemon's PokemonProperties (only the species).
package com.cobblemon.mod.common.api.pokemon;

public record PokemonProperties(String getSpecies) {
}
