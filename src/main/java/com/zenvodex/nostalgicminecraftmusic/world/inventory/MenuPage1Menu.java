/*
 * A menu with no slots for page 1 that keeps the opening player, that player's world and the block
 * position given in its extra data.
 */
package com.zenvodex.nostalgicminecraftmusic.world.inventory;

import com.zenvodex.nostalgicminecraftmusic.init.NostalgicMinecraftMusicModMenus;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;

public class MenuPage1Menu extends class_1703 {
	public final class_1937 world;
	public final class_1657 entity;
	public final int x, y, z;

	/**
	 * Reads the block position that OpenPage1Procedure writes, or that the client's menu factory
	 * writes for its player.
	 */
	public MenuPage1Menu(int id, class_1661 inventory, class_2540 extraData) {
		// MENU_PAGE_1 is set only by NostalgicMinecraftMusicModMenus.load(), so a menu built
		// before that call passes null here.
		super(NostalgicMinecraftMusicModMenus.MENU_PAGE_1, id);
		this.entity = inventory.field_7546;
		this.world = inventory.field_7546.method_37908();
		// The buffer must start with a position; nothing after it is read.
		class_2338 pos = extraData.method_10811();
		this.x = pos.method_10263();
		this.y = pos.method_10264();
		this.z = pos.method_10260();
	}

	@Override
	public boolean method_7597(class_1657 player) {
		// True for any player, with no check on the world or on distance from x, y, z.
		return true;
	}

	@Override
	public class_1799 method_7601(class_1657 player, int index) {
		// Returns the same shared constant for every index, as this menu adds no slots.
		return class_1799.field_8037;
	}
}
