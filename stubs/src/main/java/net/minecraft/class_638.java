// Stand-in for Minecraft's ClientWorld (class_638): plays a sound by resolving it through its
// namespace's sounds.json to the .ogg file it names.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.main.Main;

public class class_638 extends class_1937 {
	public class_638(String id) {
		super(id, true);
	}

	/**
	 * This stub only logs the resolved file and ignores position, volume and pitch, where the game
	 * plays the sound.
	 */
	@Override
	public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
		Main.log("[client] sound " + sound.id() + " -> " + resolve(sound.id()));
	}

	private static String resolve(class_2960 id) {
		ClassLoader loader = class_638.class.getClassLoader();
		try (InputStream in = loader.getResourceAsStream("assets/" + id.namespace() + "/sounds.json")) {
			if (in == null)
				return "missing";
			JsonObject event = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject(id.path());
			if (event == null)
				return "missing";
			// This stub takes the first entry, where the game picks by weight.
			JsonElement sound = event.getAsJsonArray("sounds").get(0);
			class_2960 file = class_2960.method_60654((sound.isJsonObject() ? sound.getAsJsonObject().get("name") : sound).getAsString());
			String path = "assets/" + file.namespace() + "/sounds/" + file.path() + ".ogg";
			return loader.getResource(path) == null ? "missing" : path;
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}
}
