// Stand-in for the game's SetPlayerInventoryS2CPacket.
package net.minecraft;

public record class_9835(int slot, class_1799 contents) implements class_2596 {}
