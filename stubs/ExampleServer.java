// Example server, a stand-in for the host (Fabric Loader, Fabric API, the server, Cobblemon's spawner); see README.
import com.cobblemon.mod.common.api.pokemon.*;
import com.cobblemon.mod.common.api.spawning.context.SpawningContext;
import com.cobblemon.mod.common.api.spawning.detail.PokemonSpawnDetail;
import com.cobblemon.mod.common.api.spawning.spawner.PlayerSpawnerFactory;
import com.cobblemon.mod.common.api.types.ElementalTypes;
import com.cobblemon.mod.common.pokemon.Species;
import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;

import java.io.*;
import java.util.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(ExampleServer.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		String modId = mod.get("id").getAsString();
		// Only main entrypoints run here, each built with its no-argument constructor; a dedicated
		// Fabric server would also run server entrypoints.
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		}
		CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
		// An empty class_7157 takes the place of the registry access Fabric API passes on a real
		// server.
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {}, class_2170.class_5364.field_25420);

		class_5455 registries = new class_5455();
		class_3222 steve = new class_3222(new class_3218(registries), "Steve");
		class_1304[] headToFeet = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null; ) {
			String[] words = line.trim().split("\\s+");
			try {
				if (line.startsWith("/")) {
					dispatcher.execute(line.substring(1), new class_2168(0, feedback -> System.out.println("[to Steve] " + feedback)));
				} else if (words[0].equals("wear")) {
					List<class_1799> pieces = new ArrayList<>();
					for (int i = 1; i < words.length && i <= headToFeet.length; i++) {
						pieces.add(new class_1799(new class_1792(new class_1792.class_1793())));
						if (!words[i].equals("none")) {
							var key = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655(modId, words[i]));
							pieces.get(i - 1).method_7978(registries.method_30530(class_7924.field_41265).method_40264(key)
									.orElseThrow(() -> new IllegalArgumentException("no enchantment " + key.id() + "; nothing is worn")), 1);
						}
					}
					for (int i = 0; i < headToFeet.length; i++) {
						steve.method_5673(headToFeet[i], i < pieces.size() ? pieces.get(i) : new class_1799(null));
					}
					System.out.println("Steve wears " + pieces.size() + " armour piece(s)");
				} else if (words[0].equals("spawn")) {
					if (words.length > 3) {
						PokemonSpecies.INSTANCE.register(class_2960.method_60655("cobblemon", words[1]), new Species(words[1],
								ElementalTypes.INSTANCE.get(words[3]), words.length > 4 ? ElementalTypes.INSTANCE.get(words[4]) : null));
					}
					var detail = new PokemonSpawnDetail(new PokemonProperties(words[1]));
					var context = new SpawningContext(new class_2338(Integer.parseInt(words[2]), steve.method_24515().y(), 0));
					float weight = 10;
					for (var builder : PlayerSpawnerFactory.INSTANCE.getInfluenceBuilders()) {
						weight = builder.invoke(steve).affectWeight(detail, context, weight);
					}
					System.out.printf("Spawn of %s %s blocks from Steve: weight 10.00 -> %.2f%n", words[1], words[2], weight);
				} else if (words[0].equals("tab")) {
					class_1761 tab = class_7923.field_44687.method_10223(class_2960.method_60655(modId, "pokemon_enchantments"));
					tab.method_47306(new class_1761.class_8128(registries));
					System.out.println("Creative tab " + tab.method_7737().getString() + ", " + tab.method_47313().size() + " entries:");
					for (class_1799 book : tab.method_47313()) {
						book.getEnchantments().keySet().forEach(entry -> System.out.println("  book of " + ((class_6880.class_6883<?>) entry).key().id()));
					}
				} else if (!line.isBlank()) {
					dispatcher.execute(line, new class_2168(4, feedback -> System.out.println("[Server] " + feedback)));
				}
			} catch (RuntimeException e) {
				System.out.println("Error: " + e.getMessage());
			}
		}
	}
}
