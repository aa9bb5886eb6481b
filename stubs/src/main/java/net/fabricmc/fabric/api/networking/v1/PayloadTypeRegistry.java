// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload type, per direction.
// transfer() carries a payload as the connection does: encoded into bytes, then decoded again.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_5455;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.client.main.Main;

public final class PayloadTypeRegistry<B> {
	private static final PayloadTypeRegistry<class_9129> C2S = new PayloadTypeRegistry<>("c2s"), S2C = new PayloadTypeRegistry<>("s2c");
	private final String direction;
	public final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new HashMap<>();

	private PayloadTypeRegistry(String direction) {
		this.direction = direction;
	}

	public static PayloadTypeRegistry<class_9129> playC2S() {
		return C2S;
	}

	public static PayloadTypeRegistry<class_9129> playS2C() {
		return S2C;
	}

	public <T extends class_8710> PayloadTypeRegistry<B> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
		if (codecs.putIfAbsent(id, codec) != null)
			throw new IllegalArgumentException("Payload type " + id.id() + " is already registered");
		return this;
	}

	@SuppressWarnings("unchecked")
	static <T extends class_8710> T transfer(PayloadTypeRegistry<class_9129> registry, T payload) {
		class_9139<class_9129, T> codec = (class_9139<class_9129, T>) registry.codecs.get(payload.method_56479());
		if (codec == null)
			throw new IllegalArgumentException("Payload type " + payload.method_56479().id() + " is not registered for " + registry.direction);
		class_9129 buffer = new class_9129(Unpooled.buffer(), new class_5455());
		// Both encode and decode run here in one call on the sending thread; a real connection
		// decodes on the receiving side.
		codec.encode(buffer, payload);
		Main.log("[net] " + registry.direction + " " + payload.method_56479().id() + " " + buffer.parent.readableBytes() + " bytes");
		return codec.decode(buffer);
	}
}
