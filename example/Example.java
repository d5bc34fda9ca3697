// Stand-in for the host: starts the mod as its loaders do, then plays the game's part.
import com.google.gson.*;
import com.lordelin.autotoolswitchmod12111mod.*;
import com.lordelin.autotoolswitchmod12111mod.client.KeyHandler;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.InputStreamReader;
import java.nio.file.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import org.lwjgl.glfw.GLFW;

/**
 * Runs the mod under both loaders in one process and prints what each simulated action changed:
 * slots, packets, chat lines, open screens and the flag. ConfigHandler.autoSwitchEnabled, the
 * config file and Minecraft.getInstance() are shared by every step, so the order of steps matters.
 * By the tests' rules, each Shift+T flips the flag, Done keeps the toggled value and Cancel drops
 * it.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// Log4j's simple backend stands in for the game's.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		// Removes a config saved by an earlier run so that it cannot decide the starting flag.
		Files.deleteIfExists(Path.of("config/lordelin.properties"));
		// Entry point classes are looked up by the names that fabric.mod.json lists, as Fabric
		// Loader does, so a wrong name fails here.
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");

		((ModInitializer) entrypoint(entrypoints, "main")).onInitialize();
		class_3222 player = new class_3222();
		class_1661 inv = player.method_31548();
		// false makes this a server-side world; LordelinTest expects no switch on a client world.
		class_1937 world = new class_1937(false);
		class_2338 pos = new class_2338();
		class_2680 stone = new class_2680();
		world.states.put(pos, stone);
		// With maxDamage 250, damages 0, 10, 100 and 200 leave 250, 240, 150 and 50 uses. Both
		// pickaxes mine stone at 6.0. By LordelinTest's rule, the worn one in slot 12 has the
		// fewest uses, so it should be swapped into the selected slot 0, with one class_9835 sent
		// per changed slot.
		inv.method_5447(0, stack("iron sword", 0, null));
		inv.method_5447(3, stack("fresh pickaxe", 10, stone));
		inv.method_5447(7, stack("chipped sword", 100, null));
		inv.method_5447(12, stack("worn pickaxe", 200, stone));
		// field_5808 is the hand that LordelinTest shows switching for; field_5810 changes
		// nothing.
		AttackBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, pos, class_2350.field_11036);
		System.out.println("Fabric, stone attacked: slot 0 holds " + inv.method_5438(0) + ", slot 12 " + inv.method_5438(12) + "; sent " + player.field_13987.sent);
		// Cleared so that the next print shows only the packets from the zombie attack.
		player.field_13987.sent.clear();
		// Implementing class_1569 marks a target as hostile; a plain class_1297 leaves the
		// selection alone.
		class Zombie extends class_1297 implements class_1569 {}
		AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new Zombie(), null);
		// After the swap, slot 0 holds the worn pickaxe, slot 12 the iron sword and slot 7 the
		// chipped sword. LordelinTest shows that a sword pick is sent as one class_2735 select
		// packet.
		System.out.println("Fabric, zombie attacked: slot " + inv.method_67532() + " selected, holding " + inv.method_7391() + "; sent " + player.field_13987.sent);

		((ClientModInitializer) entrypoint(entrypoints, "client")).onInitializeClient();
		class_310 client = new class_310();
		client.field_1724 = new class_746();
		// Left Shift held plus one queued press of the toggle key, with no screen open, is what
		// FabricClientTest shows flips the flag and adds one chat line.
		client.method_22683().held.add(GLFW.GLFW_KEY_LEFT_SHIFT);
		KeyHandler.toggleKey.presses++;
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
		System.out.println("Fabric, Shift+T: chat \"" + client.field_1724.messages.get(0).string() + "\", enabled " + ConfigHandler.autoSwitchEnabled);
		class_437 parent = new class_437(null) {};
		// method_1507 gives the screen the client, the text renderer and the window size, then
		// runs method_25426, which adds the buttons used below.
		client.method_1507(((ModMenuApi) entrypoint(entrypoints, "modmenu")).getModConfigScreenFactory().create(parent));
		class_437 screen = client.field_1755;
		class_332 context = new class_332();
		// Rendering records the centred title and hint in context.drawn.
		screen.method_25394(context, 0, 0, 0);
		System.out.println("Mod Menu's screen: " + screen.widgets.stream().map(b -> b.method_25369().string()).toList() + " " + context.drawn);
		// Widget 0 toggles the screen's copy, and widget 1 is Done, which FabricClientTest shows
		// saves the copy and returns to the parent.
		screen.widgets.get(0).method_25306();
		screen.widgets.get(1).method_25306();
		System.out.println("Toggle, Done: enabled " + ConfigHandler.autoSwitchEnabled + ", parent open " + (client.field_1755 == parent));

		// A mod bus that accepts IModBusEvent events, of the kind FML hands to the constructor.
		var modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		ModContainer container = new ModContainer();
		new AutotoolSwitchModClient(modBus, container);
		// Posting key registration on the mod bus reaches the listener the constructor added,
		// which registers KeyHandler.toggleKey.
		modBus.post(new RegisterKeyMappingsEvent());
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.player = new LocalPlayer();
		// On NeoForge the toggle comes from a key event on the game-wide bus. NeoForgeTest shows
		// that only a press of T with the Shift modifier and no screen open counts.
		NeoForge.EVENT_BUS.post(new InputEvent.Key(GLFW.GLFW_KEY_T, GLFW.GLFW_PRESS, GLFW.GLFW_MOD_SHIFT));
		System.out.println("NeoForge, Shift+T: chat \"" + minecraft.player.messages.get(0).getString() + "\", enabled " + ConfigHandler.autoSwitchEnabled);
		Screen modList = new Screen(null) {};
		// The constructor registered the config screen factory on the container as a custom
		// extension.
		minecraft.setScreen(container.getCustomExtension(IConfigScreenFactory.class).get().createScreen(minecraft, modList));
		Screen configScreen = minecraft.screen;
		GuiGraphics graphics = new GuiGraphics();
		configScreen.render(graphics, 0, 0, 0);
		System.out.println("Mods list's screen: " + configScreen.renderables.stream().map(b -> b.getMessage().getString()).toList() + " " + graphics.drawn);
		// Renderable 0 toggles, and 2 is Cancel, which NeoForgeTest shows drops the change and
		// returns to the parent.
		configScreen.renderables.get(0).onPress();
		configScreen.renderables.get(2).onPress();
		System.out.println("Toggle, Cancel: enabled " + ConfigHandler.autoSwitchEnabled + ", mods list open " + (minecraft.screen == modList));
	}

	/**
	 * Takes the first class listed under the name and builds it with its no-argument constructor;
	 * a missing name or class throws.
	 */
	static Object entrypoint(JsonObject entrypoints, String name) throws Exception {
		return Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString()).getDeclaredConstructor().newInstance();
	}

	/**
	 * Builds a 250-durability stack that prints as its name. A null fastOn gives it the
	 * class_3489.field_42611 tag, as the tests' swords have; otherwise it mines that state at 6.0,
	 * against class_1799's default of 1.0.
	 */
	static class_1799 stack(String name, int damage, class_2680 fastOn) {
		class_1799 stack = new class_1799() {
			@Override
			public String toString() { return name; }
		};
		stack.maxDamage = 250;
		stack.damage = damage;
		if (fastOn == null) stack.tags.add(class_3489.field_42611);
		else stack.speeds.put(fastOn, 6.0f);
		return stack;
	}
}
