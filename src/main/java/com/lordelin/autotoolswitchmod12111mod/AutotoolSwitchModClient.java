/*
 * Client-only mod entry point that initialises config, hooks key registration and key input
 * handling into the two event buses, and supplies the in-game config screen.
 */
package com.lordelin.autotoolswitchmod12111mod;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = "lordelin", dist = Dist.CLIENT)
public class AutotoolSwitchModClient {
    public AutotoolSwitchModClient(IEventBus modBus, ModContainer container) {
        ConfigHandler.init();
        modBus.addListener(KeyHandler::onRegisterKeys);
        // Key presses arrive on the game-wide NeoForge bus, while key registration (above) uses
        // the mod's own bus.
        NeoForge.EVENT_BUS.addListener(KeyHandler::onKeyInput);
        // The factory receives the parent screen so the config screen can return to it.
        container.registerExtensionPoint(IConfigScreenFactory.class,
                (client, parent) -> new ModConfigScreen(parent));
    }
}
