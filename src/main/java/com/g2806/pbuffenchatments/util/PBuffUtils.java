/*
 * Turns a spawn detail's species string into a Species looked up by identifier.
 */
package com.g2806.pbuffenchatments.util;

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.api.spawning.detail.PokemonSpawnDetail;
import com.cobblemon.mod.common.pokemon.Species;

import net.minecraft.class_2960;

public class PBuffUtils {
    public static Species resolveSpecies(PokemonSpawnDetail detail) {
        String speciesId = detail.getPokemon().getSpecies();
        // A missing species string yields null, so callers must null-check the result.
        if (speciesId == null) return null;
        // A bare name gets the cobblemon namespace, e.g. "pikachu" becomes cobblemon:pikachu,
        // while "mymod:foo" is parsed whole.
        class_2960 speciesIdentifier = speciesId.indexOf(':') >= 0
                ? class_2960.method_60654(speciesId)
                : class_2960.method_60655("cobblemon", speciesId);
        return PokemonSpecies.INSTANCE.getByIdentifier(speciesIdentifier);
    }
}
