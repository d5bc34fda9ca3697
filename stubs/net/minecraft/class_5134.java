// Stand-in for the game's EntityAttributes.
package net.minecraft;

public class class_5134 {
	public static final Object field_23721 = new Object();
}
