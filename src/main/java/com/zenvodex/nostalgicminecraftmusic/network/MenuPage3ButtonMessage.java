package com.zenvodex.nostalgicminecraftmusic.network;

import com.zenvodex.nostalgicminecraftmusic.procedures.MinecraftProcedure;
import com.zenvodex.nostalgicminecraftmusic.procedures.OpenPage2Procedure;
import com.zenvodex.nostalgicminecraftmusic.procedures.OpenPage4Procedure;
import com.zenvodex.nostalgicminecraftmusic.procedures.SubwooferLullabyProcedure;
import com.zenvodex.nostalgicminecraftmusic.procedures.SwedenProcedure;
import com.zenvodex.nostalgicminecraftmusic.procedures.TaswellProcedure;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_4076;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Button press sent from a page 3 menu. The buttonID values are numbered per page, so the same
 * number does a different thing here than in the other page messages. The client must send the
 * message type matching its page.
 */
public record MenuPage3ButtonMessage(int buttonID, int x, int y, int z) implements class_8710 {

	public static final class_8710.class_9154<MenuPage3ButtonMessage> TYPE = new class_8710.class_9154<>(class_2960.method_60655("nostalgic_minecraft_music", "menu_page_3_buttons"));
	/**
	 * The writer and reader must keep the same order, buttonID then x, y, z, each as an int.
	 * Reordering only one side shifts every value into the wrong field.
	 */
	public static final class_9139<class_9129, MenuPage3ButtonMessage> STREAM_CODEC = class_9139.method_56437((class_9129 buffer, MenuPage3ButtonMessage message) -> {
		buffer.method_53002(message.buttonID);
		buffer.method_53002(message.x);
		buffer.method_53002(message.y);
		buffer.method_53002(message.z);
	}, (class_9129 buffer) -> new MenuPage3ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

    public class_8710.class_9154<MenuPage3ButtonMessage> method_56479() {
		return TYPE;
	}

	/**
	 * Queues the action on the server's executor instead of running it directly inside the packet
	 * callback.
	 */
	public static void handleData(final MenuPage3ButtonMessage message, final ServerPlayNetworking.Context context) {
		context.server().execute(() -> {
			handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
		});
	}

	/**
	 * At most one action runs per message. Any buttonID outside 0 to 5 does nothing.
	 */
	public static void handleButtonAction(final class_1657 entity, int buttonID, int x, int y, int z) {
		class_1937 world = entity.method_37908();
		// ignore actions targeting a chunk that is not loaded
		boolean chunkLoaded = world.method_8398().method_12123(class_4076.method_18675(x), class_4076.method_18675(z));
		if(!chunkLoaded)
			return;

        if (buttonID == 0) {

            // 0 goes back to page 2 and 1 goes forward to page 4. Both take the player.
            OpenPage2Procedure.execute(world, x, y, z, entity);
        }
        if (buttonID == 1) {

            OpenPage4Procedure.execute(world, x, y, z, entity);
        }
        if (buttonID == 2) {

            MinecraftProcedure.execute(world, x, y, z);
        }
        if (buttonID == 3) {

            SubwooferLullabyProcedure.execute(world, x, y, z);
        }
        if (buttonID == 4) {

            SwedenProcedure.execute(world, x, y, z);
        }
        if (buttonID == 5) {

            TaswellProcedure.execute(world, x, y, z);
        }
	}
}
