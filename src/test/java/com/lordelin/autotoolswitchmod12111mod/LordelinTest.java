/*
 * Checks the Fabric side of the mod: loading and saving the config file, and which stack an attack
 * on a block or a hostile mob puts in the selected slot. Each test deletes the config, resets the
 * flag to true and runs Lordelin's onInitialize again. tool, sword and with build stacks and fill
 * slots from 0 upward. attack then fires Fabric's callback event, requires field_5811 back and
 * returns the selected slot. Expectations are read from that slot, from where stacks end up and
 * from the packets that class_3244 records.
 */
package com.lordelin.autotoolswitchmod12111mod;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.InputStreamReader;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class LordelinTest {
	/**
	 * A path relative to the working directory; freshStart deletes it, so each test begins with no
	 * saved file.
	 */
	static final Path CONFIG = Path.of("config/lordelin.properties");
	/**
	 * Tool speeds are keyed on STONE, and attack places STONE at POS, so the block being hit is
	 * always this state.
	 */
	static final class_2680 STONE = new class_2680();
	static final class_2338 POS = new class_2338();
	static final class_1799 EMPTY = class_1799.field_8037;
	/**
	 * Hostile only because it implements class_1569; a plain class_1297 target must not trigger a
	 * sword pick.
	 */
	static final class Zombie extends class_1297 implements class_1569 {}

	@BeforeEach
	void freshStart() throws Exception {
		Files.deleteIfExists(CONFIG);
		ConfigHandler.autoSwitchEnabled = true;
		new Lordelin().onInitialize();
	}

	/**
	 * maxDamage is 100, so a damage of d leaves 100 - d uses, and speed is the mining speed
	 * against STONE.
	 */
	static class_1799 tool(float speed, int damage, double attack) {
		class_1799 stack = new class_1799();
		stack.speeds.put(STONE, speed);
		stack.maxDamage = 100;
		stack.damage = damage;
		stack.attackDamage = attack;
		return stack;
	}

	/**
	 * A sword mines STONE at 1.0 and carries the class_3489.field_42611 tag, which is what marks
	 * it as a sword.
	 */
	static class_1799 sword(int damage, double attack) {
		class_1799 stack = tool(1, damage, attack);
		stack.tags.add(class_3489.field_42611);
		return stack;
	}

	/**
	 * Puts hotbar[i] in slot i; slots that are not given keep their previous stack.
	 */
	static <P extends class_1657> P with(P player, class_1799... hotbar) {
		for (int i = 0; i < hotbar.length; i++) player.method_31548().method_5447(i, hotbar[i]);
		return player;
	}

	/** Attacks the block, or the target if given, and returns the selected slot. */
	static int attack(class_1657 player, boolean client, class_1268 hand, class_1297 target) {
		// A new world per call, so the client flag applies to this attack only; the assertion
		// requires the mod's listener to let the attack pass.
		class_1937 world = new class_1937(client);
		world.states.put(POS, STONE);
		assertEquals(class_1269.field_5811, target == null
				? AttackBlockCallback.EVENT.invoker().interact(player, world, hand, POS, null)
				: AttackEntityCallback.EVENT.invoker().interact(player, world, hand, target, null));
		return player.method_31548().method_67532();
	}

	/**
	 * A server-side, main-hand attack.
	 */
	static int attack(class_1657 player, class_1297 target) {
		return attack(player, false, class_1268.field_5808, target);
	}

	@Test
	void loadingWritesTheConfigAndAttackingABlockSwapsInTheToolWithFewestUsesLeft() throws Exception {
		assertTrue(Files.readAllLines(CONFIG).contains("autoSwitchEnabled=true"));
		class_1799 held = sword(0, 1), worn = tool(8, 50, 1);
		class_3222 player = with(new class_3222(), held, tool(8, 0, 1), tool(1, 99, 1));
		player.method_31548().method_5447(20, worn);
		assertEquals(0, attack(player, null));
		assertSame(worn, player.method_31548().method_5438(0));
		assertSame(held, player.method_31548().method_5438(20));
		assertEquals(List.of(new class_9835(0, worn), new class_9835(20, held)), player.field_13987.sent);
	}

	@Test
	void attackingAHostileMobSelectsTheSwordWithFewestUsesLeftThenLowerAttack() {
		class_3222 player = with(new class_3222(), tool(8, 99, 1), sword(0, 7), sword(50, 7), sword(50, 4));
		assertEquals(0, attack(player, new class_1297()));
		assertEquals(3, attack(player, new Zombie()));
		assertEquals(List.of(new class_2735(3)), player.field_13987.sent);
	}

	@Test
	void blockTiesGoToLowerSpeedThenLowerAttackThenLowerSlot() {
		class_1799 unbreakable = tool(4, 0, 1);
		unbreakable.maxDamage = 0;
		// A stack that takes no damage ranks after every damageable one; a held stack faster than 1.0 is kept.
		class_1799[][] hotbars = {{EMPTY, tool(4, 0, 1), tool(8, 0, 1)}, {EMPTY, tool(4, 0, 3), tool(4, 0, 1)},
				{EMPTY, tool(4, 0, 1), tool(4, 0, 1)}, {EMPTY, unbreakable, tool(4, 0, 1)}, {tool(2, 0, 1), tool(8, 90, 1)}};
		// Row by row: speeds 4 and 8 tie on 100 uses, so the slower slot 1 wins; equal speed and
		// uses, so the lower attack in slot 2 wins; a full tie goes to the lower slot 1; the
		// unbreakable stack ranks last, so slot 2 wins; the held tool at speed 2 is kept against a
		// tool with 10 uses left.
		int[] chosen = {1, 2, 1, 2, 0};
		for (int i = 0; i < chosen.length; i++) assertEquals(chosen[i], attack(with(new class_3222(), hotbars[i]), null));
	}

	@Test
	void nothingSwitchesWhenOffCreativeOnTheClientOffHandOrNotAServerPlayer() {
		class_3222 creative = new class_3222();
		creative.creative = true;
		for (int scene = 0; scene < 5; scene++) {
			ConfigHandler.autoSwitchEnabled = scene != 0;
			class_1657 player = with(scene == 1 ? creative : scene == 4 ? new class_1657() : new class_3222(), EMPTY, tool(4, 0, 1), sword(0, 1));
			for (class_1297 target : new class_1297[] {null, new Zombie()})
				assertEquals(0, attack(player, scene == 2, scene == 3 ? class_1268.field_5810 : class_1268.field_5808, target), "scene " + scene);
		}
	}

	@Test
	void configValuesAndRestart() throws Exception {
		// "TRUE" reads as true and "yes" as false. A file without the key leaves the flag as it
		// was: true after the first case, false after the third.
		for (String saved : new String[] {"autoSwitchEnabled=TRUE true", "other=1 true", "autoSwitchEnabled=yes false", "other=1 false"}) {
			Files.writeString(CONFIG, saved.split(" ")[0]);
			ConfigHandler.load();
			assertEquals(saved.endsWith("true"), ConfigHandler.autoSwitchEnabled, saved);
		}
		// Saving false, setting true in memory and running init again must bring back false, so
		// init reads the existing file rather than overwriting it.
		ConfigHandler.save();
		ConfigHandler.autoSwitchEnabled = true;
		ConfigHandler.init();
		assertFalse(ConfigHandler.autoSwitchEnabled);
	}

	@Test
	void eachEntrypointInFabricModJsonImplementsItsInterface() throws Exception {
		// The id must equal Lordelin.MOD_ID, and the file must declare exactly the main, client
		// and modmenu entry points, each naming a class of the matching type.
		JsonObject json = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		assertEquals(Lordelin.MOD_ID, json.get("id").getAsString());
		Map<String, Class<?>> types = Map.of("main", ModInitializer.class, "client", ClientModInitializer.class, "modmenu", ModMenuApi.class);
		JsonObject entrypoints = json.getAsJsonObject("entrypoints");
		assertEquals(types.keySet(), entrypoints.keySet());
		for (String name : types.keySet())
			assertTrue(types.get(name).isAssignableFrom(Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString())));
	}
}
