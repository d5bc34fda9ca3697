// Stand-in for the game's client player.
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.network.chat.Component;

public class LocalPlayer {
	public final List<Component> messages = new ArrayList<>();

	public void displayClientMessage(Component message, boolean overlay) { messages.add(message); }
}
