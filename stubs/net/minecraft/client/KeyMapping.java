// Stand-in for the game's key mapping, as NeoForge extends it.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.neoforged.neoforge.client.settings.KeyConflictContext;
import net.neoforged.neoforge.client.settings.KeyModifier;

public class KeyMapping {
	public enum Category { MISC }
	private final InputConstants.Key key;

	public KeyMapping(String name, KeyConflictContext context, KeyModifier modifier, InputConstants.Type type, int keyCode,
			Category category, int order) {
		// Keeps only the key code; the game also keeps the name and category.
		key = new InputConstants.Key(keyCode);
	}

	public InputConstants.Key getKey() { return key; }
}
