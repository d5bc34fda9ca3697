/*
 * Registers Fabric attack callbacks that, for a class_3222 player with the flag enabled, scan the
 * whole inventory for a better stack and move it into use. Block hits consider stacks whose
 * method_7924 speed on the block exceeds 1.0, and hits on class_1569 entities consider stacks
 * tagged class_3489.field_42611. Both rank candidates by fewest remaining uses, then by lower
 * speed or lower getAttackDamage, and pass the winner to switchToSlot. Each callback returns
 * class_1269.field_5811 on every path.
 */
package com.lordelin.autotoolswitchmod12111mod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2735;
import net.minecraft.class_3222;
import net.minecraft.class_3489;
import net.minecraft.class_5134;
import net.minecraft.class_9835;

public class Lordelin implements ModInitializer {
	public static final String MOD_ID = "lordelin";
	/**
	 * A stack must beat this speed on the block to count as a candidate.
	 */
	private static final float DEFAULT_SPEED = 1.0f;

	@Override
	public void onInitialize() {
		System.out.println("[lordelin] Mod Loaded!");
		ConfigHandler.init();

		AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
			// Nothing happens when method_8608 is true or the hand is not class_1268.field_5808.
			if (world.method_8608()) return class_1269.field_5811;
			if (hand != class_1268.field_5808) return class_1269.field_5811;
			onLeftClickBlock(player, world, pos);
			return class_1269.field_5811;
		});

		AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			if (world.method_8608()) return class_1269.field_5811;
			if (hand != class_1268.field_5808) return class_1269.field_5811;
			onAttackEntity(player, entity);
			return class_1269.field_5811;
		});
	}

	private void onLeftClickBlock(class_1657 player, class_1937 world, class_2338 pos) {
		if (!ConfigHandler.autoSwitchEnabled) return;
		if (!(player instanceof class_3222 serverPlayer)) return;
		if (serverPlayer.method_68878()) return;

		class_2680 state = world.method_8320(pos);
		class_1661 inv = player.method_31548();
		class_1799 currentStack = inv.method_7391();

		// The held stack is kept when it already beats the threshold, so no scan runs.
		if (!currentStack.method_7960() && currentStack.method_7924(state) > DEFAULT_SPEED) return;

		// -1 means no candidate yet; the first candidate always replaces the MAX_VALUE seeds
		// through the bestSlot == -1 test.
		int bestSlot = -1;
		int bestRemaining = Integer.MAX_VALUE;
		float bestSpeed = Float.MAX_VALUE;
		double bestAttack = Double.MAX_VALUE;

		for (int i = 0; i < inv.method_5439(); i++) {
			class_1799 stack = inv.method_5438(i);
			if (stack.method_7960()) continue;
			float speed = stack.method_7924(state);
			if (speed <= DEFAULT_SPEED) continue;

			// Stacks where method_7963 is false count as Integer.MAX_VALUE uses, so they rank
			// below any stack with a count; with 10 and 50 uses left, the 10 wins.
			int remaining = stack.method_7963() 
				? stack.method_7936() - stack.method_7919() 
				: Integer.MAX_VALUE;
			double attack = getAttackDamage(stack);

			if (bestSlot == -1 
				// Priority: lowest durability first
				|| remaining < bestRemaining
				// Tie: lower speed
				|| (remaining == bestRemaining && speed < bestSpeed)
				// Tie: lower attack
				|| (remaining == bestRemaining && speed == bestSpeed && attack < bestAttack)) {

				bestSlot = i;
				bestRemaining = remaining;
				bestSpeed = speed;
				bestAttack = attack;
			}
		}

		// No switch when the winner is already the slot given by method_67532.
		if (bestSlot != -1 && bestSlot != inv.method_67532()) {
			switchToSlot(serverPlayer, bestSlot);
		}
	}

	private void onAttackEntity(class_1657 player, class_1297 target) {
		if (!ConfigHandler.autoSwitchEnabled) return;
		if (!(player instanceof class_3222 serverPlayer)) return;
		if (serverPlayer.method_68878()) return;
		if (!(target instanceof class_1569)) return;

		class_1661 inv = player.method_31548();

		int bestSlot = -1;
		int bestRemaining = Integer.MAX_VALUE;
		double bestAttack = Double.MAX_VALUE;

		for (int i = 0; i < inv.method_5439(); i++) {
			class_1799 stack = inv.method_5438(i);
			// Untagged stacks are never chosen, so with none tagged the held item stays.
			if (stack.method_7960() || !stack.method_31573(class_3489.field_42611)) continue;

			int remaining = stack.method_7963() 
				? stack.method_7936() - stack.method_7919() 
				: Integer.MAX_VALUE;
			double attack = getAttackDamage(stack);

			if (bestSlot == -1 
				// Priority: lowest durability first
				|| remaining < bestRemaining
				// Tie: lower attack
				|| (remaining == bestRemaining && attack < bestAttack)) {

				bestSlot = i;
				bestRemaining = remaining;
				bestAttack = attack;
			}
		}

		if (bestSlot != -1 && bestSlot != inv.method_67532()) {
			switchToSlot(serverPlayer, bestSlot);
		}
	}

	/**
	 * Adds up the comp_2449 amounts of all class_5134.field_23721 modifiers that method_57354
	 * reports for class_1304.field_6173; a stack with none gives 0.0. The one-element array lets
	 * the lambda add to the total, since captured locals must be effectively final.
	 */
	private double getAttackDamage(class_1799 stack) {
		final double[] total = {0.0};
		stack.method_57354(class_1304.field_6173, (attr, mod) -> {
			if (attr.equals(class_5134.field_23721)) {
				total[0] += mod.comp_2449();
			}
		});
		return total[0];
	}

	private void switchToSlot(class_3222 serverPlayer, int bestSlot) {
		class_1661 inv = serverPlayer.method_31548();
		int selectedSlot = inv.method_67532();

		// Indices below 9 are selected in place through method_61496 and announced with a
		// class_2735; higher indices are swapped with the selected slot.
		if (bestSlot < 9) {
			inv.method_61496(bestSlot);
			serverPlayer.field_13987.method_14364(
				new class_2735(bestSlot)
			);
		} else {
			// Both stacks are read before either write, so the swap loses neither, and each slot's
			// new content then goes out in its own class_9835.
			class_1799 newStack = inv.method_5438(bestSlot);
			class_1799 oldStack = inv.method_5438(selectedSlot);
			inv.method_5447(selectedSlot, newStack);
			inv.method_5447(bestSlot, oldStack);

			serverPlayer.field_13987.method_14364(
				new class_9835(selectedSlot, newStack)
			);
			serverPlayer.field_13987.method_14364(
				new class_9835(bestSlot, oldStack)
			);
		}
	}
}
