/*
 * Declares the eighteen registry keys, one per Pokemon type, that name this mod's spawn
 * enchantments. TypeEnchantmentInfluence pairs them by position with its own type list and
 * resolves them against a world's registry at spawn time. Nothing is built or registered here
 * beyond the keys themselves.
 */
package com.g2806.pbuffenchatments.enchantment;

import com.g2806.pbuffenchatments.PBuffEnchatments;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class PokemonTypeEnchantments {

    /**
     * Uses MOD_ID as the namespace and name as the path, so "fire_spawn" becomes
     * pbuffenchatments:fire_spawn, scoped to the registry named by class_7924.field_41265. A key
     * alone does not guarantee that an entry exists under it.
     */
    private static class_5321<class_1887> of(String name) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655(PBuffEnchatments.MOD_ID, name));
    }

    public static final class_5321<class_1887> NORMAL_SPAWN = of("normal_spawn");
    public static final class_5321<class_1887> FIRE_SPAWN = of("fire_spawn");
    public static final class_5321<class_1887> WATER_SPAWN = of("water_spawn");
    public static final class_5321<class_1887> ELECTRIC_SPAWN = of("electric_spawn");
    public static final class_5321<class_1887> GRASS_SPAWN = of("grass_spawn");
    public static final class_5321<class_1887> ICE_SPAWN = of("ice_spawn");
    public static final class_5321<class_1887> FIGHTING_SPAWN = of("fighting_spawn");
    public static final class_5321<class_1887> POISON_SPAWN = of("poison_spawn");
    public static final class_5321<class_1887> GROUND_SPAWN = of("ground_spawn");
    public static final class_5321<class_1887> FLYING_SPAWN = of("flying_spawn");
    public static final class_5321<class_1887> PSYCHIC_SPAWN = of("psychic_spawn");
    public static final class_5321<class_1887> BUG_SPAWN = of("bug_spawn");
    public static final class_5321<class_1887> ROCK_SPAWN = of("rock_spawn");
    public static final class_5321<class_1887> GHOST_SPAWN = of("ghost_spawn");
    public static final class_5321<class_1887> DRAGON_SPAWN = of("dragon_spawn");
    public static final class_5321<class_1887> DARK_SPAWN = of("dark_spawn");
    public static final class_5321<class_1887> STEEL_SPAWN = of("steel_spawn");
    public static final class_5321<class_1887> FAIRY_SPAWN = of("fairy_spawn");

    /**
     * Only logs, but calling it from onInitialize forces this class to initialize, which creates
     * all eighteen static keys at that point.
     */
    public static void register() {
        PBuffEnchatments.LOGGER.info("PBuffEnchatments >> Registering Pokemon Type Enchantment Keys...");
    }
}
