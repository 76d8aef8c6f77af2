// Stand-in for Cobblemon's PokemonSpecies.
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.pokemon.Species;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

public class PokemonSpecies {
	public static final PokemonSpecies INSTANCE = new PokemonSpecies();

	/**
	 * Only registered species; Cobblemon loads species from data.
	 */
	private final Map<class_2960, Species> species = new HashMap<>();

	public Species getByIdentifier(class_2960 identifier) {
		return species.get(identifier);
	}

	public void register(class_2960 identifier, Species species) {
		this.species.put(identifier, species);
	}
}
