/*
 * Hooks command registration: each time the command-registration event fires, its dispatcher,
 * build context and environment go straight to NostalgiaMusicCommand.register.
 */
package com.zenvodex.nostalgicminecraftmusic.init;

import com.zenvodex.nostalgicminecraftmusic.command.NostalgiaMusicCommand;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class NostalgicMinecraftMusicModCommands {

	public static void load() {
		CommandRegistrationCallback.EVENT.register((dispatcher, commandBuildContext, environment) -> NostalgiaMusicCommand.register(dispatcher, commandBuildContext, environment));
	}
}
