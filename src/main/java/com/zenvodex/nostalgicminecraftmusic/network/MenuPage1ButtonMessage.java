/*
 * Carries a menu-page-1 button press as four ints and acts on it on the server. The codec writes
 * buttonID, x, y and z and reads them back in that order. handleData queues handleButtonAction on
 * the server, which drops presses whose x/z chunk is not loaded and otherwise maps the button
 * number to one procedure.
 */
package com.zenvodex.nostalgicminecraftmusic.network;

import com.zenvodex.nostalgicminecraftmusic.procedures.AriaMathProcedure;
import com.zenvodex.nostalgicminecraftmusic.procedures.BlindSpotsProcedure;
import com.zenvodex.nostalgicminecraftmusic.procedures.ClarkProcedure;
import com.zenvodex.nostalgicminecraftmusic.procedures.DannyProcedure;
import com.zenvodex.nostalgicminecraftmusic.procedures.OpenPage2Procedure;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_4076;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record MenuPage1ButtonMessage(int buttonID, int x, int y, int z) implements class_8710 {

	public static final class_8710.class_9154<MenuPage1ButtonMessage> TYPE = new class_8710.class_9154<>(class_2960.method_60655("nostalgic_minecraft_music", "menu_page_1_buttons"));
	/**
	 * The write order must match the four readInt calls below, so adding a field means changing
	 * both lambdas.
	 */
	public static final class_9139<class_9129, MenuPage1ButtonMessage> STREAM_CODEC = class_9139.method_56437((class_9129 buffer, MenuPage1ButtonMessage message) -> {
		buffer.method_53002(message.buttonID);
		buffer.method_53002(message.x);
		buffer.method_53002(message.y);
		buffer.method_53002(message.z);
	}, (class_9129 buffer) -> new MenuPage1ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

    public class_8710.class_9154<MenuPage1ButtonMessage> method_56479() {
		return TYPE;
	}

	/**
	 * Defers to context.server().execute so the world and player are touched from the server's
	 * task queue instead of inside the receive callback.
	 */
	public static void handleData(final MenuPage1ButtonMessage message, final ServerPlayNetworking.Context context) {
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

        // These are separate ifs, but the constants differ, so at most one branch runs. IDs 0-3
        // start a track procedure at the given position, and 4 switches to page 2 and is the only
        // call given the player. Any other ID does nothing: 7, for example, falls through
        // silently.
        if (buttonID == 0) {

            AriaMathProcedure.execute(world, x, y, z);
        }
        if (buttonID == 1) {

            BlindSpotsProcedure.execute(world, x, y, z);
        }
        if (buttonID == 2) {

            ClarkProcedure.execute(world, x, y, z);
        }
        if (buttonID == 3) {

            DannyProcedure.execute(world, x, y, z);
        }
        if (buttonID == 4) {

            OpenPage2Procedure.execute(world, x, y, z, entity);
        }
	}
}
