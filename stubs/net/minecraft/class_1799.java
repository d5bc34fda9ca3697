// Stand-in for the game's ItemStack.
package net.minecraft;

import java.util.*;
import java.util.function.BiConsumer;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799();
	/**
	 * Speeds, tags, durability and attack damage are plain fields set by tests; the game takes
	 * them from item components.
	 */
	public final Map<class_2680, Float> speeds = new HashMap<>();
	public final Set<class_6862> tags = new HashSet<>();
	public int maxDamage, damage;
	public double attackDamage;

	/**
	 * Only EMPTY itself counts as empty here; the game also counts air and stacks with a count of
	 * zero.
	 */
	public boolean method_7960() { return this == field_8037; }
	public float method_7924(class_2680 state) { return speeds.getOrDefault(state, 1.0f); }
	public boolean method_7963() { return maxDamage > 0; }
	public int method_7936() { return maxDamage; }
	public int method_7919() { return damage; }
	public boolean method_31573(class_6862 tag) { return tags.contains(tag); }

	public void method_57354(class_1304 slot, BiConsumer<Object, class_1322> consumer) {
		if (slot == class_1304.field_6173 && attackDamage != 0) consumer.accept(class_5134.field_23721, new class_1322(attackDamage));
	}
}
