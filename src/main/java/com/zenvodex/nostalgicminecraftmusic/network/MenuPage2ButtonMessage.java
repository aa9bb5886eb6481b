/*
 * Handles the page-2 menu with the same four-int message as page 1. The codec writes and reads
 * buttonID, x, y and z in order, handleData queues handleButtonAction on the server, and that
 * method ignores presses in unloaded chunks before dispatching by button number. Six buttons are
 * recognised here: four track procedures and two page switches.
 */
package com.zenvodex.nostalgicminecraftmusic.network;

import com.zenvodex.nostalgicminecraftmusic.procedures.DryHandsProcedure;
import com.zenvodex.nostalgicminecraftmusic.procedures.HaggstromProcedure;
import com.zenvodex.nostalgicminecraftmusic.procedures.HauntMuskieProcedure;
import com.zenvodex.nostalgicminecraftmusic.procedures.MiceOnVenusProcedure;
import com.zenvodex.nostalgicminecraftmusic.procedures.OpenPage1Procedure;
import com.zenvodex.nostalgicminecraftmusic.procedures.OpenPage3Procedure;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_4076;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record MenuPage2ButtonMessage(int buttonID, int x, int y, int z) implements class_8710 {

	public static final class_8710.class_9154<MenuPage2ButtonMessage> TYPE = new class_8710.class_9154<>(class_2960.method_60655("nostalgic_minecraft_music", "menu_page_2_buttons"));
	/**
	 * The writer and the readInt reader must keep the same field order.
	 */
	public static final class_9139<class_9129, MenuPage2ButtonMessage> STREAM_CODEC = class_9139.method_56437((class_9129 buffer, MenuPage2ButtonMessage message) -> {
		buffer.method_53002(message.buttonID);
		buffer.method_53002(message.x);
		buffer.method_53002(message.y);
		buffer.method_53002(message.z);
	}, (class_9129 buffer) -> new MenuPage2ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

    public class_8710.class_9154<MenuPage2ButtonMessage> method_56479() {
		return TYPE;
	}

	/**
	 * Runs handleButtonAction inside context.server().execute rather than directly in the receive
	 * callback.
	 */
	public static void handleData(final MenuPage2ButtonMessage message, final ServerPlayNetworking.Context context) {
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

        // IDs 0-3 start DryHands, Haggstrom, HauntMuskie and MiceOnVenus at x, y, z. ID 4 goes
        // back to page 1 and 5 goes forward to page 3, and both of these receive the player. Any
        // other value matches no branch.
        if (buttonID == 0) {

            DryHandsProcedure.execute(world, x, y, z);
        }
        if (buttonID == 1) {

            HaggstromProcedure.execute(world, x, y, z);
        }
        if (buttonID == 2) {

            HauntMuskieProcedure.execute(world, x, y, z);
        }
        if (buttonID == 3) {

            MiceOnVenusProcedure.execute(world, x, y, z);
        }
        if (buttonID == 4) {

            // The page switches are the only calls here that pass entity along with the position.
            OpenPage1Procedure.execute(world, x, y, z, entity);
        }
        if (buttonID == 5) {

            OpenPage3Procedure.execute(world, x, y, z, entity);
        }
	}
}
