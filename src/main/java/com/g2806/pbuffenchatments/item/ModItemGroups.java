/*
 * Registers one creative inventory tab for the mod and fills it with one stack per type
 * enchantment key. register() builds the tab and stores it under POKEMON_ENCHANTMENTS_GROUP. The
 * entries lambda runs when the tab's contents are built, not during register(), and calls
 * addEnchantedBook once for each of the 18 keys in the order written. Each call resolves its key
 * through the lookup carried by that context, so the tab holds only the enchantments present in
 * the registry at that moment.
 */
package com.g2806.pbuffenchatments.item;

import com.g2806.pbuffenchatments.PBuffEnchatments;
import com.g2806.pbuffenchatments.enchantment.PokemonTypeEnchantments;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItemGroups {

    /**
     * Key naming the tab in the item-group registry as MOD_ID:pokemon_enchantments; the same key
     * is passed to the registry call below, so both must agree.
     */
    public static final class_5321<class_1761> POKEMON_ENCHANTMENTS_GROUP = class_5321.method_29179(
            class_7924.field_44688,
            class_2960.method_60655(PBuffEnchatments.MOD_ID, "pokemon_enchantments")
    );

    public static void register() {
        class_2378.method_39197(
                class_7923.field_44687,
                POKEMON_ENCHANTMENTS_GROUP,
                FabricItemGroup.builder()
                        .method_47320(() -> new class_1799(class_1802.field_8598))
                        .method_47321(class_2561.method_43471("itemGroup.pbuffenchatments.pokemon_enchantments"))
                        .method_47317((context, entries) -> {
                            // Keys are listed by hand, not iterated from PokemonTypeEnchantments,
                            // so a new type enchantment appears in the tab only once a line is
                            // added here.
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.NORMAL_SPAWN);
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.FIRE_SPAWN);
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.WATER_SPAWN);
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.ELECTRIC_SPAWN);
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.GRASS_SPAWN);
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.ICE_SPAWN);
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.FIGHTING_SPAWN);
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.POISON_SPAWN);
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.GROUND_SPAWN);
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.FLYING_SPAWN);
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.PSYCHIC_SPAWN);
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.BUG_SPAWN);
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.ROCK_SPAWN);
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.GHOST_SPAWN);
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.DRAGON_SPAWN);
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.DARK_SPAWN);
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.STEEL_SPAWN);
                            addEnchantedBook(entries, context, PokemonTypeEnchantments.FAIRY_SPAWN);
                        })
                        .method_47324()
        );

        PBuffEnchatments.LOGGER.info("PBuffEnchatments >> Registered custom creative tab!");
    }

    /**
     * Looks the key up in the enchantment registry taken from the context's lookup. If either
     * Optional is empty, because the registry or the entry is absent, nothing is added and nothing
     * is thrown, so an unknown key just leaves a gap in the tab.
     */
    private static void addEnchantedBook(class_1761.class_7704 entries, class_1761.class_8128 context, class_5321<class_1887> enchantmentKey) {
        context.comp_1253()
                .method_46759(class_7924.field_41265)
                .flatMap(registry -> registry.method_46746(enchantmentKey))
                .ifPresent(enchantment -> {
                    class_1799 book = new class_1799(class_1802.field_8598);
                    // Every stack gets the same second argument, 1, whatever the enchantment.
                    book.method_7978(enchantment, 1);
                    entries.method_45420(book);
                });
    }
}
