// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public Screen screen;
	public LocalPlayer player;
	public final Font font = new Font();

	public static Minecraft getInstance() { return instance; }

	public void setScreen(Screen screen) {
		this.screen = screen;
		// Always a fixed 320 by 240; the game uses the scaled window size.
		if (screen != null) screen.init(this, 320, 240);
	}
}
