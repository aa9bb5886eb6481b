/*
 * Handles the page-4 menu's two buttons on the server, using the same four-int layout and
 * chunk-loaded check as the other page messages. Unlike pages 1 and 2, the navigation button comes
 * first: ID 0 returns to page 3 and ID 1 starts WetHands.
 */
package com.zenvodex.nostalgicminecraftmusic.network;

import com.zenvodex.nostalgicminecraftmusic.procedures.OpenPage3Procedure;
import com.zenvodex.nostalgicminecraftmusic.procedures.WetHandsProcedure;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_4076;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record MenuPage4ButtonMessage(int buttonID, int x, int y, int z) implements class_8710 {

	public static final class_8710.class_9154<MenuPage4ButtonMessage> TYPE = new class_8710.class_9154<>(class_2960.method_60655("nostalgic_minecraft_music", "menu_page_4_buttons"));
	/**
	 * Field order here must mirror the readInt order in the reader lambda, or x, y and z would
	 * arrive shuffled.
	 */
	public static final class_9139<class_9129, MenuPage4ButtonMessage> STREAM_CODEC = class_9139.method_56437((class_9129 buffer, MenuPage4ButtonMessage message) -> {
		buffer.method_53002(message.buttonID);
		buffer.method_53002(message.x);
		buffer.method_53002(message.y);
		buffer.method_53002(message.z);
	}, (class_9129 buffer) -> new MenuPage4ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

    public class_8710.class_9154<MenuPage4ButtonMessage> method_56479() {
		return TYPE;
	}

	/**
	 * Queues the action on the server via execute, taking the player from context rather than from
	 * the message.
	 */
	public static void handleData(final MenuPage4ButtonMessage message, final ServerPlayNetworking.Context context) {
		context.server().execute(() -> {
			handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
		});
	}

	public static void handleButtonAction(final class_1657 entity, int buttonID, int x, int y, int z) {
		class_1937 world = entity.method_37908();
		// ignore actions targeting a chunk that is not loaded
		boolean chunkLoaded = world.method_8398().method_12123(class_4076.method_18675(x), class_4076.method_18675(z));
		if(!chunkLoaded)
			return;

        // Only 0 and 1 are handled, so a client sending 2, for example, gets no effect and no
        // error.
        if (buttonID == 0) {

            OpenPage3Procedure.execute(world, x, y, z, entity);
        }
        if (buttonID == 1) {

            WetHandsProcedure.execute(world, x, y, z);
        }
	}
}
