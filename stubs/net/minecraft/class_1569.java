// Stand-in for the game's Monster (hostile mobs).
package net.minecraft;

public interface class_1569 {}
