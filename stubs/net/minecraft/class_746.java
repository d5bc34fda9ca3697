// Stand-in for the game's ClientPlayerEntity.
package net.minecraft;

import java.util.*;

public class class_746 extends class_1657 {
	public final List<class_2561> messages = new ArrayList<>();

	/**
	 * Records the message instead of showing it; overlay is ignored.
	 */
	public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
}
