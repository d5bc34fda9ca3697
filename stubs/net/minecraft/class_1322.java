// Stand-in for the game's EntityAttributeModifier.
package net.minecraft;

public record class_1322(double comp_2449) {}
