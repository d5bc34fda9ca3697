// Stand-in for the game's Screen.
package net.minecraft;

import java.util.*;

public class class_437 {
	public final List<class_4185> widgets = new ArrayList<>();
	public int field_22789, field_22790;
	public class_310 field_22787;
	public class_327 field_22793;

	protected class_437(class_2561 title) {}
	protected void method_25426() {}

	protected <T extends class_4185> T method_37063(T widget) {
		widgets.add(widget);
		return widget;
	}

	/**
	 * Draws nothing; the game draws the screen's widgets.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}
	public boolean method_25421() { return true; }
}
