// Stand-in for Minecraft's PlayerEntity (class_1657): a named player in a level, with its inventory
// and open menu (null when none is open).
package net.minecraft;

public abstract class class_1657 extends class_1297 {
	public final String name;
	public final class_1661 inventory = new class_1661(this);
	public class_1703 field_7512;

	protected class_1657(class_1937 world, String name, double x, double y, double z) {
		this.name = name;
		moveTo(world, x, y, z);
	}

	public void moveTo(class_1937 world, double x, double y, double z) {
		if (this.world != null)
			this.world.players.remove(this);
		this.world = world;
		world.players.add(this);
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_7346() {
		field_7512 = null;
	}
}
