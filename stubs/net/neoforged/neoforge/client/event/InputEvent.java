// Stand-in for NeoForge's input events.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class InputEvent extends Event {
	public static class Key extends InputEvent {
		private final int key, action, modifiers;

		public Key(int key, int action, int modifiers) {
			this.key = key;
			this.action = action;
			this.modifiers = modifiers;
		}

		public int getKey() { return key; }

		public int getAction() { return action; }

		public int getModifiers() { return modifiers; }
	}
}
