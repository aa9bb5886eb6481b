// Stand-in for Minecraft's NbtCompound (class_2487): named values; the mod only stores doubles.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
	public final Map<String, Double> values = new LinkedHashMap<>();
}
