// Stand-in for Minecraft's PlayerManager (class_3324): players join, leave (their persistent
// attachments saved through their codecs) and respawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
	private final MinecraftServer server;
	private final List<class_3222> players = new ArrayList<>();
	/**
	 * Saved data lives only in memory, keyed by player name; the game writes player data to disk
	 * by UUID.
	 */
	private final Map<String, Map<class_2960, Object>> saved = new HashMap<>();

	public class_3324(MinecraftServer server) {
		this.server = server;
	}

	public List<class_3222> method_14571() {
		return players;
	}

	public void join(class_310 client, String name) {
		class_3222 player = spawn(name);
		saved.getOrDefault(name, Map.of()).forEach((id, value) -> load(player, AttachmentRegistry.TYPES.get(id), value));
		players.add(player);
		client.connect(player);
		Main.log("[server] " + name + " joined " + player.method_37908().id + " at " + player.method_24515());
		ServerPlayerEvents.JOIN.invoker().onJoin(player);
	}

	public void leave(class_3222 player) {
		Map<class_2960, Object> data = persistentAttachments(player);
		saved.put(player.name, data);
		players.remove(player);
		player.method_37908().players.remove(player);
		player.client.connect(null);
		Main.log("[server] " + player.name + " left, saved " + data);
	}

	public void respawn(class_3222 old) {
		// Uses the fixed overworld spawn, not the player's respawn point and its world.
		class_3222 player = spawn(old.name);
		old.method_37908().players.remove(old);
		players.set(players.indexOf(old), player);
		// alive is always false here; the game passes true when a player returns from the End.
		ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(old, player, false);
		old.client.connect(player);
		Main.log("[server] " + player.name + " respawned at " + player.method_24515());
		ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(old, player, false);
	}

	private class_3222 spawn(String name) {
		return new class_3222(server, server.levels.get("minecraft:overworld"), name, MinecraftServer.SPAWN.field_1352, MinecraftServer.SPAWN.field_1351, MinecraftServer.SPAWN.field_1350);
	}

	/** The entity's persistent attachments, each encoded through its codec. */
	public static Map<class_2960, Object> persistentAttachments(class_1297 entity) {
		Map<class_2960, Object> data = new LinkedHashMap<>();
		entity.attachments.forEach((type, value) -> {
			if (type.persistenceCodec() != null)
				data.put(type.identifier(), encode(type, value));
		});
		return data;
	}

	@SuppressWarnings("unchecked")
	private static <A> Object encode(AttachmentType<A> type, Object value) {
		return type.persistenceCodec().encode((A) value);
	}

	private static <A> void load(class_1297 entity, AttachmentType<A> type, Object value) {
		entity.setAttached(type, type.persistenceCodec().decode(value));
	}
}
