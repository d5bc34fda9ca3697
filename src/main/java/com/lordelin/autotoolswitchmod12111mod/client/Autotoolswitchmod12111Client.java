/*
 * Client entry point whose only work is registering the toggle key and its tick listener through
 * KeyHandler.init.
 */
package com.lordelin.autotoolswitchmod12111mod.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Autotoolswitchmod12111Client implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		KeyHandler.init();
	}
}
