/*
 * Sets the mod up once at startup. It loads sounds, menus, the command and player variables, then
 * gives each of the four menu pages its own client-to-server payload type and a server receiver
 * for it. It then turns Fabric's end-of-server-tick event into the mod's per-player
 * END_PLAYER_TICK event. Each codec is registered just before its receiver, the order Fabric's
 * networking API expects.
 */
package com.zenvodex.nostalgicminecraftmusic;

import com.zenvodex.nostalgicminecraftmusic.event.PlayerEvents;
import com.zenvodex.nostalgicminecraftmusic.init.NostalgicMinecraftMusicModCommands;
import com.zenvodex.nostalgicminecraftmusic.init.NostalgicMinecraftMusicModMenus;
import com.zenvodex.nostalgicminecraftmusic.init.NostalgicMinecraftMusicModSounds;
import com.zenvodex.nostalgicminecraftmusic.network.MenuPage1ButtonMessage;
import com.zenvodex.nostalgicminecraftmusic.network.MenuPage2ButtonMessage;
import com.zenvodex.nostalgicminecraftmusic.network.MenuPage3ButtonMessage;
import com.zenvodex.nostalgicminecraftmusic.network.MenuPage4ButtonMessage;
import com.zenvodex.nostalgicminecraftmusic.network.NostalgicMinecraftMusicModVariables;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public class NostalgicMinecraftMusicMod implements ModInitializer {
	@Override
	public void onInitialize() {
		// Each menu constructor reads its static MENU_PAGE_n field, so these loads must finish
		// before /nostalgiamusic runs or a button press opens a menu.
		NostalgicMinecraftMusicModSounds.load();
		NostalgicMinecraftMusicModMenus.load();
		NostalgicMinecraftMusicModCommands.load();
		NostalgicMinecraftMusicModVariables.variablesLoad();

		// A press from page 3 reaches only MenuPage3ButtonMessage.handleData, which reads button
		// numbers in page 3's own numbering, because each page has a distinct type.
		PayloadTypeRegistry.playC2S().register(MenuPage1ButtonMessage.TYPE, MenuPage1ButtonMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(MenuPage1ButtonMessage.TYPE, MenuPage1ButtonMessage::handleData);
		PayloadTypeRegistry.playC2S().register(MenuPage2ButtonMessage.TYPE, MenuPage2ButtonMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(MenuPage2ButtonMessage.TYPE, MenuPage2ButtonMessage::handleData);
		PayloadTypeRegistry.playC2S().register(MenuPage3ButtonMessage.TYPE, MenuPage3ButtonMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(MenuPage3ButtonMessage.TYPE, MenuPage3ButtonMessage::handleData);
		PayloadTypeRegistry.playC2S().register(MenuPage4ButtonMessage.TYPE, MenuPage4ButtonMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(MenuPage4ButtonMessage.TYPE, MenuPage4ButtonMessage::handleData);

		// End of each player's tick, for every player on the server once the server's tick ends.
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// With no players the loop does nothing; otherwise END_PLAYER_TICK listeners get one
			// call per listed player per server tick.
			for (class_3222 player : server.method_3760().method_14571())
				PlayerEvents.END_PLAYER_TICK.invoker().onEndPlayerTick(player);
		});
	}
}
