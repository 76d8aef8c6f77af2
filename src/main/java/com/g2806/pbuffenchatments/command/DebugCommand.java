/*
 * Builds the /pbuffenchants debug command tree with on, off and status literals, each ending in a
 * handler that sets or reads the flag in PBuffEnchatments and answers the source with one colored
 * text line. Only on and off carry a requires guard, so status can run for any source that reaches
 * the root literal.
 */
package com.g2806.pbuffenchatments.command;

import com.g2806.pbuffenchatments.PBuffEnchatments;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class DebugCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The on and off guards call method_9259 on the source with 2; when that returns false,
        // Brigadier refuses those literals while status stays available.
        dispatcher.register(class_2170.method_9247("pbuffenchants")
                .then(class_2170.method_9247("debug")
                        .then(class_2170.method_9247("on")
                                .requires(source -> source.method_9259(2))
                                .executes(DebugCommand::enableDebug))
                        .then(class_2170.method_9247("off")
                                .requires(source -> source.method_9259(2))
                                .executes(DebugCommand::disableDebug))
                        .then(class_2170.method_9247("status")
                                .executes(DebugCommand::showStatus))
                )
        );
    }

    private static int enableDebug(CommandContext<class_2168> context) {
        PBuffEnchatments.setDebugMode(true);
        context.getSource().method_9226(
                () -> class_2561.method_43470("§a[PBuffEnchatments] Debug mode enabled! You will now see detailed spawn influence logs."),
                true
        );
        // Brigadier takes the returned int as the command result; each handler returns 1 whatever
        // the previous flag was, so enabling an already enabled flag still succeeds and logs
        // again.
        return 1;
    }

    private static int disableDebug(CommandContext<class_2168> context) {
        PBuffEnchatments.setDebugMode(false);
        context.getSource().method_9226(
                () -> class_2561.method_43470("§c[PBuffEnchatments] Debug mode disabled."),
                true
        );
        return 1;
    }

    private static int showStatus(CommandContext<class_2168> context) {
        boolean isDebug = PBuffEnchatments.isDebugMode();

        // The § codes are Minecraft formatting codes: §a and §c color the state after the §e
        // prefix.
        String status = isDebug ? "§aENABLED" : "§cDISABLED";

        context.getSource().method_9226(
                () -> class_2561.method_43470("§e[PBuffEnchatments] Debug mode is currently: " + status),
                false
        );

        return 1;
    }
}
