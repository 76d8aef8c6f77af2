// Stand-in for Cobblemon's PokemonSpawnDetail.
package com.cobblemon.mod.common.api.spawning.detail;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;

public class PokemonSpawnDetail extends SpawnDetail {
	private final PokemonProperties pokemon;

	public PokemonSpawnDetail(PokemonProperties pokemon) {
		this.pokemon = pokemon;
	}

	public PokemonProperties getPokemon() {
		return pokemon;
	}
}
