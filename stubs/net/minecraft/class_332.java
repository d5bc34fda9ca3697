// Stand-in for the game's DrawContext.
package net.minecraft;

import java.util.*;

public class class_332 {
	public final List<String> drawn = new ArrayList<>();

	/**
	 * Records the text instead of drawing it.
	 */
	public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) { drawn.add(text); }
}
