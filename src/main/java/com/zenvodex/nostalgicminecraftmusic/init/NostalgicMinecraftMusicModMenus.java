/*
 * Creates the four page menu types, registers them under the nostalgic_minecraft_music namespace
 * and keeps them in static fields that the menus and screens read. Each field stays null until
 * load() runs, so load() must come first. Each type's factory builds its menu from a buffer that
 * holds the block position of the inventory's player.
 */
package com.zenvodex.nostalgicminecraftmusic.init;

import com.zenvodex.nostalgicminecraftmusic.world.inventory.MenuPage1Menu;
import com.zenvodex.nostalgicminecraftmusic.world.inventory.MenuPage2Menu;
import com.zenvodex.nostalgicminecraftmusic.world.inventory.MenuPage3Menu;
import com.zenvodex.nostalgicminecraftmusic.world.inventory.MenuPage4Menu;

import io.netty.buffer.Unpooled;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class NostalgicMinecraftMusicModMenus {

	public static class_3917<MenuPage1Menu> MENU_PAGE_1;

	public static class_3917<MenuPage2Menu> MENU_PAGE_2;

	public static class_3917<MenuPage3Menu> MENU_PAGE_3;

	public static class_3917<MenuPage4Menu> MENU_PAGE_4;

	public static void load() {
		// The client builds each menu through these factories, at the position of the player it
		// was opened for.
		MENU_PAGE_1 = register("menu_page_1", (id, inventory) -> new MenuPage1Menu(id, inventory, position(inventory)));
		MENU_PAGE_2 = register("menu_page_2", (id, inventory) -> new MenuPage2Menu(id, inventory, position(inventory)));
		MENU_PAGE_3 = register("menu_page_3", (id, inventory) -> new MenuPage3Menu(id, inventory, position(inventory)));
		MENU_PAGE_4 = register("menu_page_4", (id, inventory) -> new MenuPage4Menu(id, inventory, position(inventory)));
	}

	public static void clientLoad() {
		// The menus hold no state that the server sends, so the client needs nothing beyond the
		// screens.
	}

	/**
	 * Writes one block position into a fresh unpooled buffer; the menu constructors read exactly
	 * that back, so writer and reader must stay in step.
	 */
	private static class_2540 position(class_1661 inventory) {
		return new class_2540(Unpooled.buffer()).method_10807(inventory.field_7546.method_24515());
	}

	private static <T extends class_1703> class_3917<T> register(String registryname, class_3917.class_3918<T> factory) {
		// Registers under nostalgic_minecraft_music:<registryname>, for example
		// nostalgic_minecraft_music:menu_page_3, and returns the registered type so load() can
		// store it.
		return class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("nostalgic_minecraft_music", registryname), new class_3917<>(factory, class_7701.field_40182));
	}
}
