/*
 * Client startup hook: calls clientLoad on the screens holder, then on the menus holder, and
 * registers a receiver that hands each incoming PlayerVariablesSyncMessage payload and context to
 * handleData.
 */
package com.zenvodex.nostalgicminecraftmusic;

import com.zenvodex.nostalgicminecraftmusic.init.NostalgicMinecraftMusicModMenus;
import com.zenvodex.nostalgicminecraftmusic.init.NostalgicMinecraftMusicModScreens;
import com.zenvodex.nostalgicminecraftmusic.network.NostalgicMinecraftMusicModVariables;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class NostalgicMinecraftMusicModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		NostalgicMinecraftMusicModScreens.clientLoad();
		NostalgicMinecraftMusicModMenus.clientLoad();
		// A global receiver applies to every connection, not just the current one.
		ClientPlayNetworking.registerGlobalReceiver(NostalgicMinecraftMusicModVariables.PlayerVariablesSyncMessage.TYPE, (payload, context) -> NostalgicMinecraftMusicModVariables.PlayerVariablesSyncMessage.handleData(payload, context));
	}
}
