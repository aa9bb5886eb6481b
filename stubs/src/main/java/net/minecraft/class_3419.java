// Stand-in for Minecraft's SoundCategory (class_3419): the category the mod plays in.
package net.minecraft;

public enum class_3419 {
	field_15248("players");

	public final String id;

	class_3419(String id) {
		this.id = id;
	}
}
