/*
 * Gives Mod Menu a factory that builds a ModConfigScreen with the calling screen as its parent,
 * the screen that Done and Cancel return to.
 */
package com.lordelin.autotoolswitchmod12111mod.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ModConfigScreen::new;
    }
}
