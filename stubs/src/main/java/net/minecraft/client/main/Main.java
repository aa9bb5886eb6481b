// Stand-in for the game's launcher with Fabric Loader: loads each mod from its fabric.mod.json on
// the classpath (lang files, then every main and every client entrypoint), starts an integrated
// server and a client, joins a player, then takes one typed action a line until end of input, the
// server ticking once after each. Everything that happens is printed and kept in OUTPUT.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Main {
	public static final List<String> OUTPUT = new ArrayList<>();
	private static boolean modsLoaded;
	public final MinecraftServer server;
	public final class_310 client = new class_310();

	private Main() {
		server = new MinecraftServer();
		log("[server] started with levels " + server.levels.keySet() + " and commands " + server.dispatcher.commands.keySet());
		server.method_3760().join(client, "Player");
	}

	public static void main(String[] args) throws Exception {
		Main game = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank())
				game.act(line.trim());
		}
	}

	/** Loads the mods once for this process, then starts a new server and client. */
	public static synchronized Main start() throws Exception {
		if (!modsLoaded) {
			loadMods();
			modsLoaded = true;
		}
		return new Main();
	}

	public static void log(String line) {
		System.out.println(line);
		OUTPUT.add(line);
	}

	private static void loadMods() throws Exception {
		ClassLoader loader = Main.class.getClassLoader();
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				mods.add(JsonParser.parseReader(reader).getAsJsonObject());
			}
		}
		for (JsonObject mod : mods) {
			// Only each mod's en_us file is read, once and before any entrypoint runs, whereas the
			// game loads language files for the selected language through its resource reload.
			try (InputStream in = loader.getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json")) {
				if (in != null)
					JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> class_2561.LANG.put(e.getKey(), e.getValue().getAsString()));
			}
		}
		for (String side : new String[] {"main", "client"}) {
			for (JsonObject mod : mods) {
				JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
				if (entrypoints == null || !entrypoints.has(side))
					continue;
				for (JsonElement entrypoint : entrypoints.getAsJsonArray(side)) {
					// Each entry here must be a plain class name with a public no-argument
					// constructor, whereas Fabric Loader also accepts object entries with an
					// adapter and a value, and references to fields or methods.
					Object initializer = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
					if (side.equals("main"))
						((ModInitializer) initializer).onInitialize();
					else
						((ClientModInitializer) initializer).onInitializeClient();
					log("[loader] " + mod.get("id").getAsString() + " " + side + " entrypoint " + entrypoint.getAsString());
				}
			}
		}
		log("[loader] registered " + class_7923.field_41172.size() + " sound events and " + class_7923.field_41187.size() + " menu types");
	}

	public void act(String line) throws Exception {
		class_3222 player = client.connection;
		String[] words = line.split(" ", 2);
		String arg = words.length > 1 ? words[1] : "";
		if (line.startsWith("/")) {
			server.runCommand(new class_2168((class_3218) player.method_37908(), new class_243(player.x, player.y, player.z), player), line.substring(1));
		} else if (words[0].equals("console") && arg.startsWith("/")) {
			server.runCommand(new class_2168(server.levels.get("minecraft:overworld"), MinecraftServer.SPAWN, null), arg.substring(1));
		} else if (client.field_1755 == null && List.of("click", "key", "screenshot").contains(words[0])) {
			log("[client] no screen is open");
		} else if (words[0].equals("click")) {
			class_4185 button = client.field_1755.buttons.stream().filter(b -> b.message.getString().equals(arg)).findFirst().orElse(null);
			if (button == null)
				log("[client] no button \"" + arg + "\"");
			else
				button.method_25306();
		} else if (words[0].equals("key")) {
			client.field_1755.method_25404(Integer.parseInt(arg), 0, 0);
		} else if (words[0].equals("screenshot")) {
			// Draws only the open screen onto a fixed 480 by 270 image with the mouse at 0, 0,
			// unlike the game's screenshot, which captures the whole rendered frame at window
			// size.
			BufferedImage image = new BufferedImage(480, 270, BufferedImage.TYPE_INT_ARGB);
			Graphics2D graphics = image.createGraphics();
			client.field_1755.method_25394(new class_332(graphics), 0, 0, 0);
			graphics.dispose();
			ImageIO.write(image, "png", new File(arg));
			log("[client] screenshot " + arg);
		} else if (words[0].equals("tp")) {
			String[] xyz = arg.split(" ");
			player.moveTo(player.method_37908(), Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2]));
			client.field_1724.moveTo(client.field_1687, player.x, player.y, player.z);
			log("[server] " + player.name + " moved to " + player.method_24515());
		} else if (words[0].equals("travel")) {
			class_3218 origin = (class_3218) player.method_37908(), destination = server.levels.get(arg);
			if (destination == null) {
				log("[server] no dimension " + arg);
			} else {
				player.moveTo(destination, player.x, player.y, player.z);
				player.field_7512 = null;
				client.connect(player);
				log("[server] " + player.name + " travelled to " + arg);
				ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.invoker().afterChangeWorld(player, origin, destination);
			}
		} else if (words[0].equals("respawn")) {
			server.method_3760().respawn(player);
		} else if (words[0].equals("rejoin")) {
			server.method_3760().leave(player);
			server.method_3760().join(client, player.name);
		} else if (words[0].equals("attachments")) {
			log("[server] " + class_3324.persistentAttachments(client.connection));
			log("[client] " + class_3324.persistentAttachments(client.field_1724));
		} else {
			log("unknown action: " + line);
		}
		server.tick();
	}
}
