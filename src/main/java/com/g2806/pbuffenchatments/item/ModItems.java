/*
 * Registers the mod's one item, TAB_ICON, under MOD_ID:tab_icon in the item registry.
 */
package com.g2806.pbuffenchatments.item;

import com.g2806.pbuffenchatments.PBuffEnchatments;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    public static final class_1792 TAB_ICON = register("tab_icon", new class_1792(new class_1792.class_1793()));

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(PBuffEnchatments.MOD_ID, name), item);
    }

    /**
     * Registration happens in TAB_ICON's static initializer. Calling this method loads the class
     * and so runs that initializer, which is why a log line is the whole body.
     */
    public static void register() {
        PBuffEnchatments.LOGGER.info("PBuffEnchatments >> Registering custom items...");
    }
}
