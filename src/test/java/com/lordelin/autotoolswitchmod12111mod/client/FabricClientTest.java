/*
 * Tests the Fabric client entry point: the Shift+T toggle run at the end of each client tick, and
 * the Mod Menu config screen. onInitializeClient runs once in the static block. Every tick call
 * then resets the shared CLIENT's player, screen and held keys, and the toggle key's queued
 * presses, before firing the tick event.
 */
package com.lordelin.autotoolswitchmod12111mod.client;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import com.lordelin.autotoolswitchmod12111mod.ConfigHandler;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class FabricClientTest {
	static final class_310 CLIENT = new class_310();
	static final class_437 PARENT = new class_437(null) {};

	static {
		new Autotoolswitchmod12111Client().onInitializeClient();
	}

	/** Queues presses of T with the keys held, runs one client tick and returns the presses left. */
	static int tick(class_746 player, class_437 screen, int presses, int... held) {
		CLIENT.field_1724 = player;
		CLIENT.field_1755 = screen;
		// Cleared first so that keys held in an earlier call do not carry into this one.
		CLIENT.method_22683().held.clear();
		for (int key : held) CLIENT.method_22683().held.add(key);
		// Queued presses are consumed one at a time by class_304.method_1436, so the value
		// returned shows how many the tick left.
		KeyHandler.toggleKey.presses = presses;
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
		return KeyHandler.toggleKey.presses;
	}

	@Test
	void shiftTTogglesSavesAndTellsThePlayer() {
		class_746 player = new class_746();
		ConfigHandler.autoSwitchEnabled = true;
		ConfigHandler.save();
		tick(player, null, 2, GLFW_KEY_LEFT_SHIFT, GLFW_KEY_RIGHT_SHIFT);
		assertEquals(List.of(class_2561.method_43470("[AutoToolSwitch] Auto switching §cDisabled"),
				class_2561.method_43470("[AutoToolSwitch] Auto switching §aEnabled")), player.messages);
		tick(player, null, 1, GLFW_KEY_RIGHT_SHIFT);
		ConfigHandler.autoSwitchEnabled = true;
		ConfigHandler.load();
		assertFalse(ConfigHandler.autoSwitchEnabled);
	}

	@Test
	void tWithoutShiftIsConsumedAndPressesWaitWhileAScreenIsOpenOrThereIsNoPlayer() {
		ConfigHandler.autoSwitchEnabled = true;
		assertEquals(0, tick(new class_746(), null, 1));
		assertEquals(1, tick(new class_746(), PARENT, 1, GLFW_KEY_LEFT_SHIFT));
		assertEquals(1, tick(null, null, 1, GLFW_KEY_LEFT_SHIFT));
		assertTrue(ConfigHandler.autoSwitchEnabled);
	}

	@Test
	void theModMenuScreenKeepsItsCopyThroughASetUpDoneSavesAndCancelDiscards() {
		for (int button : new int[] {2, 1}) {
			ConfigHandler.autoSwitchEnabled = true;
			ConfigHandler.save();
			CLIENT.method_1507(new ModMenuIntegration().getModConfigScreenFactory().create(PARENT));
			class_437 screen = CLIENT.field_1755;
			class_332 context = new class_332();
			screen.method_25394(context, 0, 0, 0);
			assertEquals(List.of("Auto Tool Switch Config", "Press Shift + T in-game to toggle quickly"), context.drawn);
			assertFalse(screen.method_25421());
			screen.widgets.get(0).method_25306();
			assertEquals("Auto Switch: §cDisabled", screen.widgets.get(0).method_25369().string());
			CLIENT.method_1507(screen); // set up again, as on a resize
			// The flag in memory is still true, so a setup that reread it would make Done save
			// true.
			screen.widgets.get(button).method_25306();
			assertSame(PARENT, CLIENT.field_1755);
			assertEquals(button == 2, ConfigHandler.autoSwitchEnabled);
			ConfigHandler.load();
			assertEquals(button == 2, ConfigHandler.autoSwitchEnabled);
		}
	}
}
