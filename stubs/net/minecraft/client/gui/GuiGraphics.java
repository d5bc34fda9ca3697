// Stand-in for the game's draw context.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public void drawCenteredString(Font font, String text, int centerX, int y, int color) { drawn.add(text); }
}
