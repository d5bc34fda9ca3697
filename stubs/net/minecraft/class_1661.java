// Stand-in for the game's PlayerInventory: 36 main slots, 4 armour, 1 off-hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	private final class_1799[] stacks = new class_1799[41];
	private int selected;

	public class_1661() { Arrays.fill(stacks, class_1799.field_8037); }
	public class_1799 method_7391() { return stacks[selected]; }
	public int method_5439() { return stacks.length; }
	public class_1799 method_5438(int slot) { return stacks[slot]; }
	public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
	public int method_67532() { return selected; }
	public void method_61496(int slot) { selected = slot; }
}
