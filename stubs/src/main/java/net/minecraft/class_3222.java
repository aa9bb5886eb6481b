// Stand-in for Minecraft's ServerPlayerEntity (class_3222): the server's player, joined to the
// client that plays it.
package net.minecraft;

import java.util.OptionalInt;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer server;
	public class_310 client;
	private int syncId;

	public class_3222(MinecraftServer server, class_3218 world, String name, double x, double y, double z) {
		super(world, name, x, y, z);
		this.server = server;
	}

	/** Builds the menu through the factory and has the client open it. */
	public OptionalInt method_17355(class_3908 factory) {
		if (field_7512 != null && factory.shouldCloseCurrentScreen())
			method_7346();
		syncId = syncId % 100 + 1;
		field_7512 = factory.createMenu(syncId, inventory, this);
		client.openMenu(field_7512.type, syncId, factory.method_5476());
		return OptionalInt.of(syncId);
	}

	@Override
	public void method_7346() {
		super.method_7346();
		client.closeMenu();
	}
}
