// Stand-in for the game's Window.
package net.minecraft;

import java.util.*;

public class class_1041 {
	public final Set<Integer> held = new HashSet<>();
	public int width = 320, height = 240;
}
