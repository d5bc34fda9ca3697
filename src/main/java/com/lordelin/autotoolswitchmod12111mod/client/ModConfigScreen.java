/*
 * Screen with a toggle, Done and Cancel that edits a private copy of the auto-switch flag taken at
 * construction. Done copies the copy into ConfigHandler, saves it, and reopens the parent screen;
 * Cancel reopens the parent and drops the change. method_25394 draws a title and a hint line
 * before the superclass render.
 */
package com.lordelin.autotoolswitchmod12111mod.client;

import com.lordelin.autotoolswitchmod12111mod.ConfigHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ModConfigScreen extends class_437 {
    private final class_437 parent;
    /**
     * Working copy; ConfigHandler changes only when Done is pressed.
     */
    private boolean autoSwitchEnabled;

    public ModConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Auto Tool Switch Config"));
        this.parent = parent;
        this.autoSwitchEnabled = ConfigHandler.autoSwitchEnabled;
    }

    @Override
    protected void method_25426() {
        // Layout from screen size: the toggle is 200 wide, centred just above the middle, and Done
        // and Cancel are 98 wide each with 8 pixels between them at the bottom. With width 320,
        // centerX is 160, so Done spans 58 to 156 and Cancel 164 to 262.
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        this.method_37063(class_4185.method_46430(getToggleLabel(), btn -> {
            this.autoSwitchEnabled = !this.autoSwitchEnabled;
            // The label is rebuilt after the flip so the button shows the new state.
            btn.method_25355(getToggleLabel());
        }).method_46434(centerX - 100, centerY - 14, 200, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), btn -> {
            ConfigHandler.autoSwitchEnabled = this.autoSwitchEnabled;
            ConfigHandler.save();
            this.field_22787.method_1507(this.parent);
        }).method_46434(centerX - 102, this.field_22790 - 28, 98, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"), btn -> {
            this.field_22787.method_1507(this.parent);
        }).method_46434(centerX + 4, this.field_22790 - 28, 98, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25300(this.field_22793, "Auto Tool Switch Config", this.field_22789 / 2, 20,
                0xFFFFFFFF);
        context.method_25300(this.field_22793, "Press Shift + T in-game to toggle quickly",
                this.field_22789 / 2, this.field_22790 / 2 + 16, 0xFFAAAAAA);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    private class_2561 getToggleLabel() {
        return class_2561
                .method_43470("Auto Switch: " + (this.autoSwitchEnabled ? "§aEnabled" : "§cDisabled"));
    }
}
