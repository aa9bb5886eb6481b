/*
 * Creates thirteen class_3414 objects, one per public static field, and registers each in
 * class_7923.field_41172 under the nostalgic_minecraft_music namespace. load() fills every field
 * through the private register helper, which returns the registered object so it can be stored.
 * Until load() runs, all fields are null. Each id is written twice, once inside the class_3414 and
 * once as the registry key, and both come from the same path string.
 */
package com.zenvodex.nostalgicminecraftmusic.init;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class NostalgicMinecraftMusicModSounds {

	/**
	 * Null until load() assigns it; the same holds for every field below.
	 */
	public static class_3414 BLIND_SPOTS;

	public static class_3414 ARIA_MATH;

	public static class_3414 CLARK;

	public static class_3414 DANNY;

	public static class_3414 DRY_HANDS;

	public static class_3414 HAGGSTROM;

	public static class_3414 HAUNT_MUSKIE;

	public static class_3414 MICE_ON_VENUS;

	public static class_3414 MINECRAFT;

	public static class_3414 SUBWOOFER_LULLABY;

	public static class_3414 SWEDEN;

	public static class_3414 TASWELL;

	public static class_3414 WET_HANDS;

	/**
	 * Each line passes one path to both class_2960.method_60655 and register, so the object's own
	 * id and its registry key agree: "blind_spots" becomes nostalgic_minecraft_music:blind_spots
	 * for both. Changing one string without the other would split them.
	 */
	public static void load() {
        BLIND_SPOTS = register("blind_spots", class_3414.method_47908(class_2960.method_60655("nostalgic_minecraft_music", "blind_spots")));
        ARIA_MATH = register("aria_math", class_3414.method_47908(class_2960.method_60655("nostalgic_minecraft_music", "aria_math")));
        CLARK = register("clark", class_3414.method_47908(class_2960.method_60655("nostalgic_minecraft_music", "clark")));
        DANNY = register("danny", class_3414.method_47908(class_2960.method_60655("nostalgic_minecraft_music", "danny")));
        DRY_HANDS = register("dry_hands", class_3414.method_47908(class_2960.method_60655("nostalgic_minecraft_music", "dry_hands")));
        HAGGSTROM = register("haggstrom", class_3414.method_47908(class_2960.method_60655("nostalgic_minecraft_music", "haggstrom")));
        HAUNT_MUSKIE = register("haunt_muskie", class_3414.method_47908(class_2960.method_60655("nostalgic_minecraft_music", "haunt_muskie")));
        MICE_ON_VENUS = register("mice_on_venus", class_3414.method_47908(class_2960.method_60655("nostalgic_minecraft_music", "mice_on_venus")));
        MINECRAFT = register("minecraft", class_3414.method_47908(class_2960.method_60655("nostalgic_minecraft_music", "minecraft")));
        SUBWOOFER_LULLABY = register("subwoofer_lullaby", class_3414.method_47908(class_2960.method_60655("nostalgic_minecraft_music", "subwoofer_lullaby")));
        SWEDEN = register("sweden", class_3414.method_47908(class_2960.method_60655("nostalgic_minecraft_music", "sweden")));
        TASWELL = register("taswell", class_3414.method_47908(class_2960.method_60655("nostalgic_minecraft_music", "taswell")));
        WET_HANDS = register("wet_hands", class_3414.method_47908(class_2960.method_60655("nostalgic_minecraft_music", "wet_hands")));
    }

	/**
	 * Builds the key from the fixed namespace and registryname, registers element, and returns the
	 * result of class_2378.method_10230 for load() to keep.
	 */
	private static class_3414 register(String registryname, class_3414 element) {
		return class_2378.method_10230(class_7923.field_41172, class_2960.method_60655("nostalgic_minecraft_music", registryname), element);
	}
}
