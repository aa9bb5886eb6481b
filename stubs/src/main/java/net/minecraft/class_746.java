// Stand-in for Minecraft's ClientPlayerEntity (class_746).
package net.minecraft;

public class class_746 extends class_1657 {
	private final class_310 client;

	public class_746(class_310 client, class_638 world, class_1657 serverPlayer) {
		super(world, serverPlayer.name, serverPlayer.x, serverPlayer.y, serverPlayer.z);
		this.client = client;
	}

	/** Closes the screen, and the menu on both sides. */
	@Override
	public void method_7346() {
		client.connection.field_7512 = null;
		client.closeMenu();
	}
}
