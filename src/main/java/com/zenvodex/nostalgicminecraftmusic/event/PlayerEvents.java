/*
 * Defines an array-backed Fabric event for the end of a player's tick; its invoker calls every
 * registered callback in registration order.
 */
package com.zenvodex.nostalgicminecraftmusic.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;

public final class PlayerEvents {
	public static final Event<EndPlayerTick> END_PLAYER_TICK = EventFactory.createArrayBacked(EndPlayerTick.class, callbacks -> player -> {
		for (EndPlayerTick callback : callbacks)
			callback.onEndPlayerTick(player);
	});

	@FunctionalInterface
	public interface EndPlayerTick {
		void onEndPlayerTick(class_1657 player);
	}
}
