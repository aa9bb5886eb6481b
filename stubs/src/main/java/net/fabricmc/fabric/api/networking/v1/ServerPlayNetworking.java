// Stand-in for Fabric API's ServerPlayNetworking: payloads to a player's client, and the server's
// receivers of the client's payloads.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(type, handler) == null;
	}

	public static void send(class_3222 player, class_8710 payload) {
		// The client's receiver runs before this returns, on this thread; in the game it runs
		// later on the client thread.
		ClientPlayNetworking.receive(player.client, PayloadTypeRegistry.transfer(PayloadTypeRegistry.playS2C(), payload));
	}

	public static void fromClient(class_3222 player, class_8710 payload) {
		receive(player, PayloadTypeRegistry.transfer(PayloadTypeRegistry.playC2S(), payload));
	}

	@SuppressWarnings("unchecked")
	private static <T extends class_8710> void receive(class_3222 player, T payload) {
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
		if (handler != null)
			handler.receive(payload, new Context() {
				public MinecraftServer server() {
					return player.server;
				}

				public class_3222 player() {
					return player;
				}
			});
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public interface Context {
		MinecraftServer server();

		class_3222 player();
	}
}
