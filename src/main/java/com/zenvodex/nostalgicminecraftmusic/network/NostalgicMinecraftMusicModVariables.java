/*
 * Keeps one per-player double, NM_Page, in a persistent attachment and mirrors it to that player's
 * client. The attachment is saved through PlayerVariables.CODEC and created empty on first access.
 * The server sends a PlayerVariablesSyncMessage on join, after respawn, after a world change whose
 * destination.method_8608() is false, and at the end of any tick in which markSyncDirty was
 * called. COPY_FROM carries NM_Page over to the replacement player object. The payload type and
 * every handler exist only after variablesLoad runs.
 */
package com.zenvodex.nostalgicminecraftmusic.network;

import com.zenvodex.nostalgicminecraftmusic.event.PlayerEvents;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_11352;
import net.minecraft.class_11362;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_8942;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class NostalgicMinecraftMusicModVariables {

	public static final AttachmentType<PlayerVariables> PLAYER_VARIABLES = AttachmentRegistry.create(
			class_2960.method_60655("nostalgic_minecraft_music", "player_variables"), builder -> builder.persistent(PlayerVariables.CODEC).initializer(PlayerVariables::new));

	public static void variablesLoad() {

		PayloadTypeRegistry.playS2C().register(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC);

		ServerPlayerEvents.JOIN.register(player -> ServerPlayNetworking.send(player, new PlayerVariablesSyncMessage(player.getAttachedOrCreate(PLAYER_VARIABLES))));
		// Sends the values that COPY_FROM gave newPlayer.
		ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> ServerPlayNetworking.send(newPlayer, new PlayerVariablesSyncMessage(newPlayer.getAttachedOrCreate(PLAYER_VARIABLES))));
		ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register((player, origin, destination) -> {
			if (!destination.method_8608()) {
				ServerPlayNetworking.send(player, new PlayerVariablesSyncMessage(player.getAttachedOrCreate(PLAYER_VARIABLES)));
			}
		});
		// push changed variables to the client once per tick
		PlayerEvents.END_PLAYER_TICK.register(entity -> {
			// Code that changes NM_Page on the server should call markSyncDirty. This handler then
			// sends once and clears the flag, so later ticks send nothing until the next change.
			if (entity instanceof class_3222 player) {
				if (player.getAttachedOrCreate(PLAYER_VARIABLES)._syncDirty) {
					ServerPlayNetworking.send(player, new PlayerVariablesSyncMessage(player.getAttachedOrCreate(PLAYER_VARIABLES)));
					player.getAttachedOrCreate(PLAYER_VARIABLES)._syncDirty = false;
				}
			}
		});

		// Copies into a new object instead of sharing original, and does so whether or not the
		// player was alive. _syncDirty starts false in the clone, so the AFTER_RESPAWN send above
		// is what updates the client.
		ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
			PlayerVariables original = oldPlayer.getAttachedOrCreate(PLAYER_VARIABLES);
			PlayerVariables clone = new PlayerVariables();
			clone.NM_Page = original.NM_Page;
			newPlayer.setAttached(PLAYER_VARIABLES, clone);
		});
	}

	public static class PlayerVariables {

		/**
		 * Only NM_Page is saved, and a missing or unreadable value loads as 0.0 through the
		 * one-argument constructor. _syncDirty is never persisted.
		 */
		public static final Codec<PlayerVariables> CODEC = RecordCodecBuilder.create(builder -> builder.group(Codec.DOUBLE.fieldOf("NM_Page").orElse(0.0).forGetter(vars -> vars.NM_Page)).apply(builder, PlayerVariables::new));

		/**
		 * Package-private flag that the end-of-tick handler reads and clears. markSyncDirty is the
		 * only public way to set it.
		 */
		boolean _syncDirty = false;
		public double NM_Page = 0;

		public PlayerVariables() {
		}

		public PlayerVariables(double NM_Page) {
			this.NM_Page = NM_Page;
		}

		public void serialize(class_11372 output) {
			output.method_71463("NM_Page", NM_Page);
		}

		public void deserialize(class_11368 input) {
			NM_Page = input.method_71422("NM_Page", 0.0);
		}

		public void markSyncDirty() {
			_syncDirty = true;
		}

	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements class_8710 {

		public static final class_8710.class_9154<PlayerVariablesSyncMessage> TYPE = new class_8710.class_9154<>(class_2960.method_60655("nostalgic_minecraft_music", "player_variables_sync"));
		/**
		 * The writer serializes data into a class_11362 and writes its result to the buffer. The
		 * reader builds a fresh PlayerVariables and deserializes from what it reads, where a
		 * missing NM_Page falls back to 0.0.
		 */
		public static final class_9139<class_9129, PlayerVariablesSyncMessage> STREAM_CODEC = class_9139.method_56437((class_9129 buffer, PlayerVariablesSyncMessage message) -> {
            class_11362 output = class_11362.method_71458(
					class_8942.field_60348);
			message.data.serialize(output);
			buffer.method_10794(output.method_71475());
		}, (class_9129 buffer) -> {
            PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
			message.data.deserialize(class_11352.method_71417(class_8942.field_60348, buffer.method_56349(), buffer.method_10798()));
			return message;
		});

        public class_8710.class_9154<PlayerVariablesSyncMessage> method_56479() {
			return TYPE;
		}

		/**
		 * Inside context.client().execute, round-trips the received data through serialize and
		 * deserialize into the object already attached to the client player. That object is
		 * updated in place rather than replaced.
		 */
		public static void handleData(final PlayerVariablesSyncMessage message, final ClientPlayNetworking.Context context) {
			if (message.data == null)
				return;
			context.client().execute(() -> {
                class_11362 output = class_11362.method_71459(class_8942.field_60348, context.player().method_56673());
				message.data.serialize(output);
				context.player().getAttachedOrCreate(PLAYER_VARIABLES).deserialize(class_11352.method_71417(class_8942.field_60348, context.player().method_56673(), output.method_71475()));
			});
		}
	}
}
