/*
 * Registers a key binding on T and, at the end of each client tick, turns each pending press made
 * while either shift key is down into a flip of the shared auto-switch flag. Each flip is saved to
 * the config file at once and reported through method_7353 on field_1724.
 */
package com.lordelin.autotoolswitchmod12111mod.client;

import com.lordelin.autotoolswitchmod12111mod.ConfigHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1041;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class KeyHandler {
    public static class_304 toggleKey;

    public static void init() {
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.lordelin.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_T,
                class_304.class_11900.field_62556));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // A tick where field_1724 is null or field_1755 is set handles no presses.
            if (client.field_1724 == null || client.field_1755 != null) return;

            // The loop repeats while method_1436 returns true, so several presses in one tick each
            // flip the flag; two shifted presses cancel out.
            while (toggleKey.method_1436()) {
                class_1041 window = client.method_22683();
                boolean shift = class_3675.method_15987(window, GLFW.GLFW_KEY_LEFT_SHIFT) ||
                               class_3675.method_15987(window, GLFW.GLFW_KEY_RIGHT_SHIFT);

                // Presses without shift are used up here but change nothing.
                if (shift) {
                    ConfigHandler.autoSwitchEnabled = !ConfigHandler.autoSwitchEnabled;
                    ConfigHandler.save();
                    String status = ConfigHandler.autoSwitchEnabled ? "§aEnabled" : "§cDisabled";
                    client.field_1724.method_7353(
                            class_2561.method_43470("[AutoToolSwitch] Auto switching " + status),
                            false);
                }
            }
        });
    }
}
