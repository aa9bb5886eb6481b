// Stand-in for Minecraft's MinecraftClient (class_310): the client's level, player and screen,
// joined in-process to the server player it plays.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_310 {
	public static class_310 instance;
	public class_437 field_1755;
	public class_638 field_1687;
	public class_746 field_1724;
	public class_3222 connection;

	public class_310() {
		instance = this;
	}

	public void method_1507(class_437 screen) {
		if (field_1755 != null)
			Main.log("[client] screen closed " + field_1755.getClass().getSimpleName());
		field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, 480, 270);
			Main.log("[client] screen opened " + screen.getClass().getSimpleName() + " \"" + screen.field_22785.getString() + "\"");
		}
	}

	public void execute(Runnable task) {
		task.run();
	}

	/** Plays the server's player (null: leaves): a new client level and player, no screen. */
	public void connect(class_3222 player) {
		method_1507(null);
		connection = player;
		field_1687 = player == null ? null : new class_638(player.method_37908().id);
		field_1724 = player == null ? null : new class_746(this, field_1687, player);
		if (player != null)
			player.client = this;
	}

	/** Builds the menu through its type's factory and opens the screen registered for the type. */
	void openMenu(class_3917<?> type, int syncId, class_2561 title) {
		@SuppressWarnings("unchecked")
		class_3929.class_3930<class_1703, ?> provider = (class_3929.class_3930<class_1703, ?>) class_3929.PROVIDERS.get(type);
		field_1724.field_7512 = type.factory.create(syncId, field_1724.inventory);
		if (provider == null)
			Main.log("[client] no screen registered for the menu");
		else
			method_1507(provider.create(field_1724.field_7512, field_1724.inventory, title));
	}

	void closeMenu() {
		field_1724.field_7512 = null;
		method_1507(null);
	}
}
