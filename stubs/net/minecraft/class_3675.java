// Stand-in for the game's InputUtil.
package net.minecraft;

public class class_3675 {
	public enum class_307 { field_1668 }
	public static boolean method_15987(class_1041 window, int key) { return window.held.contains(key); }
}
