/*
 * Shows a settings screen that edits a private copy of the auto-switch flag and writes it back to
 * ConfigHandler and saves only when Done is pressed. Cancel returns to the parent screen and drops
 * the pending change. The copy is taken once in the constructor, so init can rebuild the buttons,
 * as on a resize, without losing a choice not yet confirmed.
 */
package com.lordelin.autotoolswitchmod12111mod;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ModConfigScreen extends Screen {

    private final Screen parent;
    /**
     * Pending value, changed only by the toggle button and read by ConfigHandler only through
     * Done.
     */
    private boolean autoSwitchEnabled;

    public ModConfigScreen(Screen parent) {
        super(Component.literal("Auto Tool Switch Config"));
        this.parent = parent;
        autoSwitchEnabled = ConfigHandler.autoSwitchEnabled;
    }

    @Override
    protected void init() {
        // Layout example: the toggle button spans cx-100 to cx+100 and rows cy-14 to cy+6, while
        // Done (cx-102 to cx-4) and Cancel (cx+4 to cx+102) leave an 8 pixel gap and sit 28 pixels
        // above the bottom edge.
        int cx = this.width / 2;
        int cy = this.height / 2;

        addRenderableWidget(
            Button.builder(getToggleLabel(), btn -> {
                autoSwitchEnabled = !autoSwitchEnabled;
                // The label is rebuilt from the flipped field, since getToggleLabel reads the
                // field when called.
                btn.setMessage(getToggleLabel());
            })
            .bounds(cx - 100, cy - 14, 200, 20)
            .build()
        );

        addRenderableWidget(
            Button.builder(Component.literal("Done"), btn -> {
                ConfigHandler.autoSwitchEnabled = autoSwitchEnabled;
                ConfigHandler.save();
                this.minecraft.setScreen(parent);
            })
            .bounds(cx - 102, this.height - 28, 98, 20)
            .build()
        );

        addRenderableWidget(
            Button.builder(Component.literal("Cancel"), btn ->
                this.minecraft.setScreen(parent))
            .bounds(cx + 4, this.height - 28, 98, 20)
            .build()
        );
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.drawCenteredString(this.font, "Auto Tool Switch Config",
                this.width / 2, 20, 0xFFFFFFFF);
        // The hint sits at cy+16, just under the toggle button, whose bottom edge is cy+6.
        guiGraphics.drawCenteredString(this.font, "Press Shift + T in-game to toggle quickly",
                this.width / 2, this.height / 2 + 16, 0xFFAAAAAA);
        // The superclass render draws the added buttons.
        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    private Component getToggleLabel() {
        return Component.literal("Auto Switch: " +
            (autoSwitchEnabled ? "\u00A7aEnabled" : "\u00A7cDisabled"));
    }

    @Override
    public boolean isPauseScreen() {
        // Returning false keeps a single-player game running while this screen is open.
        return false;
    }
}
