// Stand-in for Minecraft's ServerWorld (class_3218): a sound played here is sent to the clients of
// the level's players.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_3218 extends class_1937 {
	public class_3218(String id) {
		super(id, false);
	}

	@Override
	public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		Main.log("[server] sound " + sound.id() + " at " + pos + " source " + category.id);
		for (class_1657 player : players) {
			if (player != source)
				((class_3222) player).client.field_1687.method_8486(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch, true);
		}
	}
}
