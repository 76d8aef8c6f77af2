/*
 * Sets the mod up at load time. It first touches the enchantment key holder, then registers items
 * and item groups. It hooks the debug command into command registration. It also adds a builder to
 * Cobblemon's PlayerSpawnerFactory that turns a player into a new TypeEnchantmentInfluence bound
 * to that player, so the boost follows that player's own armor. The class also holds the
 * process-wide debug flag, which the command writes and the influence reads before logging.
 */
package com.g2806.pbuffenchatments;

import com.cobblemon.mod.common.api.spawning.spawner.PlayerSpawnerFactory;
import com.g2806.pbuffenchatments.command.DebugCommand;
import com.g2806.pbuffenchatments.enchantment.PokemonTypeEnchantments;
import com.g2806.pbuffenchatments.influence.TypeEnchantmentInfluence;
import com.g2806.pbuffenchatments.item.ModItemGroups;
import com.g2806.pbuffenchatments.item.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PBuffEnchatments implements ModInitializer {

	public static final String MOD_ID = "pbuffenchatments";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Debug mode toggle
	private static volatile boolean DEBUG_MODE = false;

	@Override
	public void onInitialize() {
		LOGGER.info("PBuffEnchatments >> Initializing Pokemon Type Spawn Enchantments...");

		// Register enchantment keys
		PokemonTypeEnchantments.register();

		// Register custom items
		ModItems.register();

		// Register item groups
		ModItemGroups.register();

		// Register debug command
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			DebugCommand.register(dispatcher);
		});

		// Register spawn influence using Cobblemon's PlayerSpawnerFactory
		PlayerSpawnerFactory.INSTANCE.getInfluenceBuilders().add(player ->
				new TypeEnchantmentInfluence(player)
		);

		LOGGER.info("PBuffEnchatments >> Successfully registered 18 Pokemon type spawn enchantments!");
		LOGGER.info("PBuffEnchatments >> Use '/pbuffenchants debug on' to enable detailed spawn logging");
	}

	public static boolean isDebugMode() {
		return DEBUG_MODE;
	}

	/**
	 * Writes the volatile flag, so reads on other threads see the new value, then logs the change.
	 * It does not compare with the old value, so setting the same state twice logs twice.
	 */
	public static void setDebugMode(boolean enabled) {
		DEBUG_MODE = enabled;
		if (enabled) {
			LOGGER.info("PBuffEnchatments >> Debug mode ENABLED - Will log detailed spawn influences");
		} else {
			LOGGER.info("PBuffEnchatments >> Debug mode DISABLED");
		}
	}
}
