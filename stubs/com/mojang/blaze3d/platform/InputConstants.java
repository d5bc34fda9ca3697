// Stand-in for the game's input constants.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public enum Type { KEYSYM }

	public static class Key {
		private final int value;

		public Key(int value) { this.value = value; }

		public int getValue() { return value; }
	}
}
