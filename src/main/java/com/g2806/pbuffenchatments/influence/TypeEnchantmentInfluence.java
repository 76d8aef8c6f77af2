/*
 * Raises the spawn weight of Pokemon whose primary or secondary type matches type enchantments on
 * one player's armor. For a Pokemon spawn detail within 128 blocks of the player, affectWeight
 * walks TYPE_ORDER. For each matching type it asks countEnchantmentOnArmor how many armor pieces
 * carry the key at the same index in ENCHANTMENT_KEYS, and multiplies the weight by 1.05 per
 * piece. The other SpawningInfluence hooks pass values through, allow every position and spawn,
 * and never expire, so only the detail weight changes.
 */
package com.g2806.pbuffenchatments.influence;

import com.cobblemon.mod.common.api.spawning.SpawnBucket;
import com.cobblemon.mod.common.api.spawning.context.SpawningContext;
import com.cobblemon.mod.common.api.spawning.context.calculators.SpawningContextCalculator;
import com.cobblemon.mod.common.api.spawning.detail.PokemonSpawnDetail;
import com.cobblemon.mod.common.api.spawning.detail.SpawnAction;
import com.cobblemon.mod.common.api.spawning.detail.SpawnDetail;
import com.cobblemon.mod.common.api.spawning.influence.SpawningInfluence;
import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.api.types.ElementalTypes;
import com.cobblemon.mod.common.pokemon.Species;
import com.g2806.pbuffenchatments.PBuffEnchatments;
import com.g2806.pbuffenchatments.enchantment.PokemonTypeEnchantments;
import com.g2806.pbuffenchatments.util.PBuffUtils;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.jetbrains.annotations.NotNull;

public class TypeEnchantmentInfluence implements SpawningInfluence {

    /**
     * Compounding factor: n pieces scale the weight by 1.05^n, so four pieces give about 1.2155.
     */
    private static final float BOOST_PER_PIECE = 1.05f;
    /**
     * Kept squared so it compares directly with a squared block distance, avoiding a square root;
     * 128 * 128 = 16384.
     */
    private static final double EFFECT_DISTANCE_SQUARED = 128.0 * 128.0;
    /**
     * Four slots are checked, so the count for one type is always 0 to 4.
     */
    private static final class_1304[] ARMOR_SLOTS = {
            class_1304.field_6169,
            class_1304.field_6174,
            class_1304.field_6172,
            class_1304.field_6166
    };
    /**
     * Index i here must match index i in ENCHANTMENT_KEYS; reordering one array without the other
     * boosts the wrong type.
     */
    private static final ElementalType[] TYPE_ORDER = {
        ElementalTypes.INSTANCE.getNORMAL(), ElementalTypes.INSTANCE.getFIRE(), ElementalTypes.INSTANCE.getWATER(), ElementalTypes.INSTANCE.getELECTRIC(), ElementalTypes.INSTANCE.getGRASS(), ElementalTypes.INSTANCE.getICE(), ElementalTypes.INSTANCE.getFIGHTING(), ElementalTypes.INSTANCE.getPOISON(), ElementalTypes.INSTANCE.getGROUND(),
        ElementalTypes.INSTANCE.getFLYING(), ElementalTypes.INSTANCE.getPSYCHIC(), ElementalTypes.INSTANCE.getBUG(), ElementalTypes.INSTANCE.getROCK(), ElementalTypes.INSTANCE.getGHOST(), ElementalTypes.INSTANCE.getDRAGON(), ElementalTypes.INSTANCE.getDARK(), ElementalTypes.INSTANCE.getSTEEL(), ElementalTypes.INSTANCE.getFAIRY()
    };
    private static final class_5321<class_1887>[] ENCHANTMENT_KEYS = new class_5321[]{
            PokemonTypeEnchantments.NORMAL_SPAWN, PokemonTypeEnchantments.FIRE_SPAWN,
            PokemonTypeEnchantments.WATER_SPAWN, PokemonTypeEnchantments.ELECTRIC_SPAWN,
            PokemonTypeEnchantments.GRASS_SPAWN, PokemonTypeEnchantments.ICE_SPAWN,
            PokemonTypeEnchantments.FIGHTING_SPAWN, PokemonTypeEnchantments.POISON_SPAWN,
            PokemonTypeEnchantments.GROUND_SPAWN, PokemonTypeEnchantments.FLYING_SPAWN,
            PokemonTypeEnchantments.PSYCHIC_SPAWN, PokemonTypeEnchantments.BUG_SPAWN,
            PokemonTypeEnchantments.ROCK_SPAWN, PokemonTypeEnchantments.GHOST_SPAWN,
            PokemonTypeEnchantments.DRAGON_SPAWN, PokemonTypeEnchantments.DARK_SPAWN,
            PokemonTypeEnchantments.STEEL_SPAWN, PokemonTypeEnchantments.FAIRY_SPAWN
    };

    private final class_3222 player;

    public TypeEnchantmentInfluence(class_3222 player) {
        this.player = player;
    }

    @Override
    public float affectWeight(@NotNull SpawnDetail detail, @NotNull SpawningContext spawningContext, float weight) {
        // Non-Pokemon details and species that resolve to null return the weight unchanged.
        if (detail instanceof PokemonSpawnDetail pkm) {
            Species species = PBuffUtils.resolveSpecies(pkm);
            if (species == null) return weight;

            // The range test uses >, so a spawn at exactly 16384 squared blocks still counts as in
            // range.
            class_2338 spawnPos = spawningContext.getPosition();

            // Distance check (128 blocks)
            if (player.method_24515().method_10262(spawnPos) > EFFECT_DISTANCE_SQUARED) {
                return weight;
            }

            ElementalType primary = species.getPrimaryType();
            ElementalType secondary = species.getSecondaryType();

            float result = weight;
            class_3218 world = player.method_51469();

            for (int i = 0; i < TYPE_ORDER.length; i++) {
                boolean matches = false;

                // Types are compared by reference. Because of the else-if, a type equal to both
                // primary and secondary is counted once, and a null secondary never matches.
                if (TYPE_ORDER[i] == primary) {
                    matches = true;
                } else if (secondary != null && TYPE_ORDER[i] == secondary) {
                    matches = true;
                }

                if (matches) {
                    // Count how many armor pieces have this enchantment
                    int enchantCount = countEnchantmentOnArmor(world, ENCHANTMENT_KEYS[i]);

                    // Boosts compound across types as well: a Fire/Flying spawn of weight 10 with
                    // two Fire pieces and one Flying piece goes 10 -> 11.025 -> about 11.576.
                    if (enchantCount > 0) {
                        // Multiply by 1.05 for EACH piece
                        for (int j = 0; j < enchantCount; j++) {
                            result *= BOOST_PER_PIECE;
                        }

                        // DEBUG LOG - only if debug mode is enabled
                        if (PBuffEnchatments.isDebugMode()) {
                            // Measured against the original weight, so the second matched type's
                            // log shows the total gain, +15.76% in the example above. With weight
                            // 0 this is 0/0 and prints NaN.
                            float percentIncrease = ((result - weight) / weight) * 100f;
                            PBuffEnchatments.LOGGER.info("§e[PBuffEnchatments DEBUG] §aSpawn Boosted! §fPlayer: {} | Pokemon: §b{} §f| Type: §d{} §f| Enchanted Armor Pieces: §a{} §f| Weight: §c{} §f-> §a{} §f(+{}%)",
                                    player.method_5477().getString(),
                                    species.getName(),
                                    TYPE_ORDER[i].getName(),
                                    enchantCount,
                                    String.format("%.2f", weight),
                                    String.format("%.2f", result),
                                    String.format("%.2f", percentIncrease)
                            );
                        }
                    }
                }
            }

            return result;
        }

        return weight;
    }

    /**
     * Counts pieces, not levels: a piece at level 3 adds 1, the same as a piece at level 1.
     */
    private int countEnchantmentOnArmor(class_3218 world, class_5321<class_1887> enchantmentKey) {
        int count = 0;

        // Get the enchantment entry from the registry
        var enchantmentEntry = world.method_30349()
                .method_30530(class_7924.field_41265)
                .method_40264(enchantmentKey);

        // When the world's registry has no entry for the key, no piece can match, so that type
        // gives no boost.
        if (enchantmentEntry.isEmpty()) {
            return 0;
        }

        // Check each armor slot
        for (class_1304 slot : ARMOR_SLOTS) {
            class_1799 armorPiece = player.method_6118(slot);

            if (!armorPiece.method_7960()) {
                // The level lookup takes the registry entry, not the key
                int level = class_1890.method_8225(enchantmentEntry.get(), armorPiece);
                if (level > 0) {
                    count++;
                }
            }
        }

        return count;
    }

    @Override
    public boolean isExpired() {
        // Never expires, so the influence lasts as long as the spawner keeps it.
        return false;
    }

    /**
     * These hooks leave actions, bucket weights, spawned entities and spawnability as they are;
     * only affectWeight changes anything.
     */
    @Override
    public void affectAction(@NotNull SpawnAction<?> action) {}

    @Override
    public boolean isAllowedPosition(@NotNull class_3218 world, @NotNull class_2338 pos, @NotNull SpawningContextCalculator<?, ?> calculator) {
        return true;
    }

    @Override
    public float affectBucketWeight(@NotNull SpawnBucket bucket, float weight) {
        return weight;
    }

    @Override
    public void affectSpawn(@NotNull class_1297 entity) {}

    @Override
    public boolean affectSpawnable(@NotNull SpawnDetail detail, @NotNull SpawningContext ctx) {
        return true;
    }
}
