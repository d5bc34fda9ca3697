// Stand-in for the game's KeyBinding.
package net.minecraft;

public class class_304 {
	public enum class_11900 { field_62556 }
	public int presses;

	/**
	 * Arguments are ignored; the game keeps them.
	 */
	public class_304(String name, class_3675.class_307 type, int key, class_11900 category) {}

	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}
}
