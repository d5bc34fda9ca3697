// Stand-in for the game's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public final Map<class_2338, class_2680> states = new HashMap<>();
	private final boolean client;

	public class_1937(boolean client) { this.client = client; }
	public boolean method_8608() { return client; }
	/**
	 * An unset position gives null here; the game always returns a state.
	 */
	public class_2680 method_8320(class_2338 pos) { return states.get(pos); }
}
