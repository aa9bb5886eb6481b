// Stand-in for Minecraft's World (class_1937): a level with its players, its chunk source and sounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1937 implements class_1936 {
	public final String id;
	public final List<class_1657> players = new ArrayList<>();
	final class_5455 registries = new class_5455();
	private final boolean isClient;
	private final class_2802 chunkManager = new class_2802(this);

	protected class_1937(String id, boolean isClient) {
		this.id = id;
		this.isClient = isClient;
	}

	public boolean method_8608() {
		return isClient;
	}

	public class_2802 method_8398() {
		return chunkManager;
	}

	/**
	 * Empty here; the game's World forwards it to playSound at the block centre.
	 */
	public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
	}

	public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
	}
}
