// Stand-in for the game's screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
	public final List<Button> renderables = new ArrayList<>();
	public Minecraft minecraft;
	public Font font;
	public int width, height;

	protected Screen(Component title) {}

	/**
	 * Unlike the game's Screen, existing widgets are not cleared before init(), so repeated calls
	 * add duplicates.
	 */
	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		init();
	}

	protected void init() {}

	protected <T extends Button> T addRenderableWidget(T widget) {
		renderables.add(widget);
		return widget;
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}
	public boolean isPauseScreen() { return true; }
}
