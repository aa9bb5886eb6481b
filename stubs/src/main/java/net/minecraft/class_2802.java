// Stand-in for Minecraft's ChunkManager (class_2802): a chunk is loaded while a player of the level
// stands within 10 chunks of it.
package net.minecraft;

public class class_2802 {
	private final class_1937 world;

	class_2802(class_1937 world) {
		this.world = world;
	}

	public boolean method_12123(int chunkX, int chunkZ) {
		for (class_1657 player : world.players) {
			class_2338 pos = player.method_24515();
			if (Math.abs(class_4076.method_18675(pos.method_10263()) - chunkX) <= 10 && Math.abs(class_4076.method_18675(pos.method_10260()) - chunkZ) <= 10)
				return true;
		}
		return false;
	}
}
