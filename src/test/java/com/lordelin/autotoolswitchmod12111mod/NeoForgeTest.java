/*
 * Tests the NeoForge client entry point: what its constructor sets up, the Shift+T toggle posted
 * on the game-wide bus, and the config screen taken from the container. The static block saves
 * false and then sets the flag true in memory, so LOADED tells whether construction read the file;
 * it then posts key registration and keeps the event to inspect. All tests share MC, CONTAINER and
 * the static flag, so each one sets the player, screen and flag it depends on before acting.
 */
package com.lordelin.autotoolswitchmod12111mod;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;

class NeoForgeTest {
	/**
	 * The single client instance; each test sets its screen and player as needed.
	 */
	static final Minecraft MC = Minecraft.getInstance();
	static final Screen PARENT = new Screen(null) {};
	static final ModContainer CONTAINER = new ModContainer();
	static final RegisterKeyMappingsEvent KEYS = new RegisterKeyMappingsEvent();
	static final boolean LOADED;

	// Constructed once, as FML does: the game-wide bus keeps its listeners for the whole run.
	static {
		// LORDED is read right after construction, so it is false only if the constructor loaded
		// the saved false over the in-memory true.
		ConfigHandler.autoSwitchEnabled = false;
		ConfigHandler.save();
		ConfigHandler.autoSwitchEnabled = true;
		var modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		new AutotoolSwitchModClient(modBus, CONTAINER);
		LOADED = ConfigHandler.autoSwitchEnabled;
		// Posted after construction, so the listener the constructor put on modBus receives it and
		// fills KEYS.mappings.
		modBus.post(KEYS);
	}

	/** Posts the key event while the screen is open and returns whether the flag flipped. */
	static boolean press(int key, int action, int modifiers, Screen screen) {
		// Set before posting, because a press while a screen is open must not toggle.
		MC.screen = screen;
		boolean before = ConfigHandler.autoSwitchEnabled;
		NeoForge.EVENT_BUS.post(new InputEvent.Key(key, action, modifiers));
		return ConfigHandler.autoSwitchEnabled != before;
	}

	@Test
	void constructingTheModLoadsTheConfigAndRegistersTheKeyAndTheScreen() {
		assertFalse(LOADED);
		assertEquals(List.of(KeyHandler.toggleKey), KEYS.mappings);
		assertTrue(CONTAINER.getCustomExtension(IConfigScreenFactory.class).isPresent());
	}

	@Test
	void shiftTTogglesAndTellsThePlayer() {
		MC.player = new LocalPlayer();
		ConfigHandler.autoSwitchEnabled = false;
		assertTrue(press(GLFW_KEY_T, GLFW_PRESS, GLFW_MOD_SHIFT, null));
		assertEquals("[AutoToolSwitch] Auto switching §aEnabled", MC.player.messages.get(0).getString());
	}

	@Test
	void onlyAShiftTPressWithNoScreenOpenTogglesAndItSavesWithNoPlayer() {
		assertFalse(press(GLFW_KEY_T, GLFW_RELEASE, GLFW_MOD_SHIFT, null));
		assertFalse(press(GLFW_KEY_T, GLFW_REPEAT, GLFW_MOD_SHIFT, null));
		assertFalse(press(GLFW_KEY_T, GLFW_PRESS, 0, null));
		assertFalse(press(GLFW_KEY_Y, GLFW_PRESS, GLFW_MOD_SHIFT, null));
		assertFalse(press(GLFW_KEY_T, GLFW_PRESS, GLFW_MOD_SHIFT, PARENT));
		MC.player = null;
		ConfigHandler.autoSwitchEnabled = true;
		ConfigHandler.save();
		assertTrue(press(GLFW_KEY_T, GLFW_PRESS, GLFW_MOD_SHIFT, null));
		ConfigHandler.load();
		assertFalse(ConfigHandler.autoSwitchEnabled);
	}

	@Test
	void theConfigScreenKeepsItsCopyThroughASetUpDoneSavesAndCancelDiscards() {
		for (int button : new int[] {2, 1}) {
			ConfigHandler.autoSwitchEnabled = true;
			ConfigHandler.save();
			MC.setScreen(CONTAINER.getCustomExtension(IConfigScreenFactory.class).get().createScreen(MC, PARENT));
			Screen screen = MC.screen;
			GuiGraphics graphics = new GuiGraphics();
			screen.render(graphics, 0, 0, 0);
			assertEquals(List.of("Auto Tool Switch Config", "Press Shift + T in-game to toggle quickly"), graphics.drawn);
			assertFalse(screen.isPauseScreen());
			screen.renderables.get(0).onPress();
			assertEquals("Auto Switch: §cDisabled", screen.renderables.get(0).getMessage().getString());
			MC.setScreen(screen); // set up again, as on a resize
			// The flag in memory is still true here, so a setup that reread it would make Done
			// save true and fail the check.
			screen.renderables.get(button).onPress();
			assertSame(PARENT, MC.screen);
			assertEquals(button == 2, ConfigHandler.autoSwitchEnabled);
			ConfigHandler.load();
			assertEquals(button == 2, ConfigHandler.autoSwitchEnabled);
		}
	}

	@Test
	void theModsTomlModIdIsTheModAnnotationsValue() throws Exception {
		// A plain substring search for the line modId = "<value>".
		String toml = new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes());
		assertTrue(toml.contains("modId = \"" + AutotoolSwitchModClient.class.getAnnotation(Mod.class).value() + "\""));
	}
}
