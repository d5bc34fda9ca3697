// Stand-in for the game's ButtonWidget.
package net.minecraft;

public class class_4185 {
	public interface class_4241 { void onPress(class_4185 button); }
	private final class_4241 onPress;
	private class_2561 message;

	private class_4185(class_2561 message, class_4241 onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	public static class_4185 method_46430(class_2561 message, class_4241 onPress) { return new class_4185(message, onPress); }
	/**
	 * Bounds are ignored; the game builds the widget from a separate builder.
	 */
	public class_4185 method_46434(int x, int y, int width, int height) { return this; }
	public class_4185 method_46431() { return this; }
	public class_2561 method_25369() { return message; }
	public void method_25355(class_2561 message) { this.message = message; }
	public void method_25306() { onPress.onPress(this); }
}
