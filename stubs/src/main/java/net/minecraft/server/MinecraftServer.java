// Stand-in for Minecraft's integrated server: two levels, the command dispatcher, the players and
// ticks, all on the caller's thread.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_7157;
import net.minecraft.client.main.Main;

public class MinecraftServer {
	/** Far from the world origin: chunk 0, 0 is not loaded around a player standing here. */
	public static final class_243 SPAWN = new class_243(1000.5, 64, -2000.5);
	public final Map<String, class_3218> levels = new LinkedHashMap<>();
	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final class_3324 playerManager = new class_3324(this);

	public MinecraftServer() {
		for (String id : new String[] {"minecraft:overworld", "minecraft:the_nether"})
			levels.put(id, new class_3218(id));
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {
		}, class_2170.class_5364.INTEGRATED);
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public void execute(Runnable task) {
		task.run();
	}

	public void runCommand(class_2168 source, String command) {
		try {
			dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			Main.log("[server] " + e.getMessage());
		}
	}

	public void tick() {
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
