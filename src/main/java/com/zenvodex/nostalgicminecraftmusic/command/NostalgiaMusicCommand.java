/*
 * Registers the single literal /nostalgiamusic command, which hands the source's world, exact
 * position and entity to OpenPage1Procedure.
 */
package com.zenvodex.nostalgicminecraftmusic.command;

import com.mojang.brigadier.CommandDispatcher;
import com.zenvodex.nostalgicminecraftmusic.procedures.OpenPage1Procedure;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;

public class NostalgiaMusicCommand {

	/**
	 * /nostalgiamusic opens page 1 for the entity that runs it, at its position. The console has no
	 * entity, so nothing opens.
	 */
	public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 commandBuildContext, class_2170.class_5364 environment) {
		dispatcher.register(class_2170.method_9247("nostalgiamusic").executes(arguments -> {
			class_1937 world = arguments.getSource().method_9225();
			// These are the source's exact coordinates as doubles; the page 1 menu later holds
			// them as a block position.
			double x = arguments.getSource().method_9222().field_1352;
			double y = arguments.getSource().method_9222().field_1351;
			double z = arguments.getSource().method_9222().field_1350;
			class_1297 entity = arguments.getSource().method_9228();
			OpenPage1Procedure.execute(world, x, y, z, entity);
			// The result is 0 in every case, so it does not show whether page 1 opened.
			return 0;
		}));
	}
}
