/*
 * Registers a toggle key mapping and, on each qualifying key press, flips the shared
 * ConfigHandler.autoSwitchEnabled flag, saves it and reports the new state in chat. onRegisterKeys
 * must run before onKeyInput can act, because onKeyInput returns early while toggleKey is still
 * null.
 */
package com.lordelin.autotoolswitchmod12111mod;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.settings.KeyConflictContext;
import net.neoforged.neoforge.client.settings.KeyModifier;
import org.lwjgl.glfw.GLFW;

public class KeyHandler {

    public static KeyMapping toggleKey;

    /**
     * Builds the mapping with T as the default key and Shift as its modifier, limited to the
     * in-game conflict context, then registers it so it shows in the controls list.
     */
    public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
        toggleKey = new KeyMapping(
            "key.lordelin.toggle",
            KeyConflictContext.IN_GAME,
            KeyModifier.SHIFT,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_T,
            KeyMapping.Category.MISC,
            0
        );
        event.register(toggleKey);
    }

    public static void onKeyInput(InputEvent.Key event) {
        // Only a press counts, so key repeats and releases are ignored and each press toggles only
        // once.
        if (event.getAction() != GLFW.GLFW_PRESS) return;
        if (toggleKey == null) return;
        // Compares against the mapping's current key, so a rebinding made in the controls menu is
        // followed here.
        if (event.getKey() != toggleKey.getKey().getValue()) return;
        // Shift must be held
        if ((event.getModifiers() & GLFW.GLFW_MOD_SHIFT) == 0) return;

        Minecraft mc = Minecraft.getInstance();
        // Any open screen, such as chat or the inventory, blocks the toggle, so typing T in chat
        // does not flip it.
        if (mc.screen != null) return;

        ConfigHandler.autoSwitchEnabled = !ConfigHandler.autoSwitchEnabled;
        // Saving right after the flip keeps the stored value in step with the in-memory flag.
        ConfigHandler.save();

        // With no player, the toggle and save still happen and only the chat message is skipped.
        if (mc.player != null) {
            String status = ConfigHandler.autoSwitchEnabled ?
                "\u00A7aEnabled" : "\u00A7cDisabled";
            mc.player.displayClientMessage(
                Component.literal("[AutoToolSwitch] Auto switching " + status), false);
        }
    }
}
