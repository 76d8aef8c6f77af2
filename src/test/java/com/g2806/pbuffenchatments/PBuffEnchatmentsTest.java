/*
 * Tests the mod's start-up registrations, its debug command, the spawn-weight boost from enchanted
 * armour and its creative tab. startMod runs once, before every test: it initialises the mod,
 * fires command registration into DISPATCHER and registers two species. All tests share one
 * dispatcher, registry manager and player, so armour put on by wear stays until a later wear
 * replaces that slot. Weights are read through the first influence builder in
 * PlayerSpawnerFactory, from a base of 10.
 */
package com.g2806.pbuffenchatments;

import com.cobblemon.mod.common.api.pokemon.*;
import com.cobblemon.mod.common.api.spawning.context.SpawningContext;
import com.cobblemon.mod.common.api.spawning.detail.*;
import com.cobblemon.mod.common.api.spawning.spawner.PlayerSpawnerFactory;
import com.cobblemon.mod.common.api.types.ElementalTypes;
import com.cobblemon.mod.common.pokemon.Species;
import com.g2806.pbuffenchatments.influence.TypeEnchantmentInfluence;
import com.mojang.brigadier.CommandDispatcher;

import java.util.*;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;

import org.junit.jupiter.api.*;

import static org.junit.jupiter.api.Assertions.*;

class PBuffEnchatmentsTest {
	private static final CommandDispatcher<class_2168> DISPATCHER = new CommandDispatcher<>();
	private static final class_5455 REGISTRIES = new class_5455();
	private static final class_3222 PLAYER = new class_3222(new class_3218(REGISTRIES), "Steve");
	/**
	 * 10 × 1.05 × 1.05 ≈ 11.025: the expected weight when two worn pieces match the spawn's type
	 * and each multiplies it by 1.05.
	 */
	private static final float TWO_PIECES = 10f * 1.05f * 1.05f;

	@BeforeAll
	static void startMod() {
		new PBuffEnchatments().onInitialize();
		// Must follow onInitialize, which registers the callback; the null registry access means
		// the mod's command code must not use it.
		CommandRegistrationCallback.EVENT.invoker().register(DISPATCHER, null, class_2170.class_5364.field_25420);
		ElementalTypes types = ElementalTypes.INSTANCE;
		PokemonSpecies.INSTANCE.register(id("cobblemon", "charmander"), new Species("charmander", types.getFIRE(), null));
		// Pidgey has flying only as its second type, which the secondary-type check below relies
		// on.
		PokemonSpecies.INSTANCE.register(id("cobblemon", "pidgey"), new Species("pidgey", types.getNORMAL(), types.getFLYING()));
	}

	@Test
	void startRegistersTabItemAndSpawnInfluence() {
		assertNotNull(class_7923.field_44687.method_10223(id("pbuffenchatments", "pokemon_enchantments")));
		assertNotNull(class_7923.field_41178.method_10223(id("pbuffenchatments", "tab_icon")));
		assertInstanceOf(TypeEnchantmentInfluence.class, PlayerSpawnerFactory.INSTANCE.getInfluenceBuilders().get(0).invoke(PLAYER));
	}

	@Test
	void debugCommandIsSwitchedByOpsAndShownToAll() {
		List<String> feedback = new ArrayList<>();
		class_2168 op = new class_2168(2, feedback::add);
		class_2168 player = new class_2168(0, feedback::add);
		// A level-0 source fails the op requirement, so the dispatcher finds no node and throws
		// before debug mode changes.
		assertThrows(IllegalArgumentException.class, () -> DISPATCHER.execute("pbuffenchants debug on", player));
		assertFalse(PBuffEnchatments.isDebugMode());
		DISPATCHER.execute("pbuffenchants debug on", op);
		assertTrue(PBuffEnchatments.isDebugMode());
		DISPATCHER.execute("pbuffenchants debug status", player);
		DISPATCHER.execute("pbuffenchants debug off", op);
		assertFalse(PBuffEnchatments.isDebugMode());
		// Feedback arrives in call order: enable, then status as seen by the non-op, then disable;
		// the test leaves debug mode off.
		assertTrue(feedback.get(0).contains("Debug mode enabled!"));
		assertTrue(feedback.get(1).endsWith("currently: §aENABLED"));
		assertTrue(feedback.get(2).contains("Debug mode disabled."));
	}

	@Test
	void eachEnchantedPieceMultipliesMatchingSpawnWeight() {
		wear("fire", "fire");
		assertEquals(TWO_PIECES, weigh(pokemon("charmander"), 10));
	}

	@Test
	void boostNeedsAKnownPokemonOfAWornTypeWithinRange() {
		// The unenchanted middle piece adds nothing, so only two flying pieces count.
		wear("flying", "none", "flying");
		assertEquals(TWO_PIECES, weigh(pokemon("pidgey"), 10), "secondary type");
		// The player sits at (0, 64, 0) and weigh moves only along x, so this is exactly 128
		// blocks away and still boosted; 129 is not.
		assertEquals(TWO_PIECES, weigh(pokemon("cobblemon:pidgey"), 128), "namespaced, at the edge of the range");
		assertEquals(10f, weigh(pokemon("pidgey"), 129), "out of range");
		assertEquals(10f, weigh(pokemon("charmander"), 10), "type not worn");
		assertEquals(10f, weigh(pokemon("missingno"), 10), "unknown species");
		assertEquals(10f, weigh(new SpawnDetail() {}, 10), "not a Pokémon");
	}

	@Test
	void creativeTabHoldsOneBookPerTypeEnchantmentInOrder() {
		class_1761 tab = class_7923.field_44687.method_10223(id("pbuffenchatments", "pokemon_enchantments"));
		tab.method_47306(new class_1761.class_8128(REGISTRIES));
		List<Map<class_6880<class_1887>, Integer>> books = new ArrayList<>();
		for (String type : List.of("normal", "fire", "water", "electric", "grass", "ice", "fighting", "poison", "ground",
				"flying", "psychic", "bug", "rock", "ghost", "dragon", "dark", "steel", "fairy")) {
			books.add(Map.of(enchantment(type), 1));
		}
		// List equality checks both which books the tab holds and their order.
		assertEquals(books, tab.method_47313().stream().map(class_1799::getEnchantments).toList());
	}

	private static class_2960 id(String namespace, String path) {
		return class_2960.method_60655(namespace, path);
	}

	private static class_6880<class_1887> enchantment(String type) {
		var key = class_5321.method_29179(class_7924.field_41265, id("pbuffenchatments", type + "_spawn"));
		// orElseThrow fails the test when no <type>_spawn enchantment exists.
		return REGISTRIES.method_30530(class_7924.field_41265).method_40264(key).orElseThrow();
	}

	private static void wear(String... types) {
		// Slots are filled in this order and later ones are left as they were; more than three
		// types would overflow the array.
		class_1304[] slots = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172};
		for (int i = 0; i < types.length; i++) {
			class_1799 piece = new class_1799(new class_1792(new class_1792.class_1793()));
			if (!types[i].equals("none")) {
				piece.method_7978(enchantment(types[i]), 1);
			}
			PLAYER.method_5673(slots[i], piece);
		}
	}

	private static PokemonSpawnDetail pokemon(String species) {
		return new PokemonSpawnDetail(new PokemonProperties(species));
	}

	private static float weigh(SpawnDetail detail, int blocksAway) {
		var context = new SpawningContext(new class_2338(blocksAway, 64, 0));
		// A new influence is built on each call, so it sees the player's current armour.
		return PlayerSpawnerFactory.INSTANCE.getInfluenceBuilders().get(0).invoke(PLAYER).affectWeight(detail, context, 10f);
	}
}
