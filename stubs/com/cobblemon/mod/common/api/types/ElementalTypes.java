// Stand-in for Cobblemon's ElementalTypes.
package com.cobblemon.mod.common.api.types;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ElementalTypes {
	public static final ElementalTypes INSTANCE = new ElementalTypes();

	private final Map<String, ElementalType> types = new LinkedHashMap<>();

	private ElementalTypes() {
		for (String name : List.of("normal", "fire", "water", "grass", "electric", "ice", "fighting", "poison", "ground",
				"flying", "psychic", "bug", "rock", "ghost", "dragon", "dark", "steel", "fairy")) {
			types.put(name, new ElementalType(name));
		}
	}

	public ElementalType get(String name) {
		return types.get(name);
	}

	public ElementalType getNORMAL() { return get("normal"); }
	public ElementalType getFIRE() { return get("fire"); }
	public ElementalType getWATER() { return get("water"); }
	public ElementalType getGRASS() { return get("grass"); }
	public ElementalType getELECTRIC() { return get("electric"); }
	public ElementalType getICE() { return get("ice"); }
	public ElementalType getFIGHTING() { return get("fighting"); }
	public ElementalType getPOISON() { return get("poison"); }
	public ElementalType getGROUND() { return get("ground"); }
	public ElementalType getFLYING() { return get("flying"); }
	public ElementalType getPSYCHIC() { return get("psychic"); }
	public ElementalType getBUG() { return get("bug"); }
	public ElementalType getROCK() { return get("rock"); }
	public ElementalType getGHOST() { return get("ghost"); }
	public ElementalType getDRAGON() { return get("dragon"); }
	public ElementalType getDARK() { return get("dark"); }
	public ElementalType getSTEEL() { return get("steel"); }
	public ElementalType getFAIRY() { return get("fairy"); }
}
