// Stand-in for Minecraft's ServerCommandSource (class_2168): who runs a command, where.
package net.minecraft;

public class class_2168 {
	private final class_3218 world;
	private final class_243 position;
	private final class_1297 entity;

	public class_2168(class_3218 world, class_243 position, class_1297 entity) {
		this.world = world;
		this.position = position;
		this.entity = entity;
	}

	public class_3218 method_9225() {
		return world;
	}

	public class_243 method_9222() {
		return position;
	}

	/** The entity running the command; null for the server console. */
	public class_1297 method_9228() {
		return entity;
	}
}
