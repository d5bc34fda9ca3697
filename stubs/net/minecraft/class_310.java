// Stand-in for the game's MinecraftClient.
package net.minecraft;

public class class_310 {
	public class_746 field_1724;
	public class_437 field_1755;
	private final class_1041 window = new class_1041();
	private final class_327 textRenderer = new class_327();

	public class_1041 method_22683() { return window; }

	/**
	 * No removal call reaches the old screen, unlike the game.
	 */
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen == null) return;
		screen.field_22787 = this;
		screen.field_22793 = textRenderer;
		screen.field_22789 = window.width;
		screen.field_22790 = window.height;
		screen.method_25426();
	}
}
