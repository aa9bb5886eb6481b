// Stand-in for Minecraft's Text (class_2561): literal text, or a key translated with the loaded
// lang/en_us.json files (an unknown key reads as itself, as in the game).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_2561 {
	Map<String, String> LANG = new HashMap<>();

	String getString();

	static class_2561 method_43470(String text) {
		return () -> text;
	}

	static class_2561 method_43471(String key) {
		return () -> LANG.getOrDefault(key, key);
	}
}
