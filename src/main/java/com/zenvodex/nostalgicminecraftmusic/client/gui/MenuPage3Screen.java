/*
 * Screen for MenuPage3Menu that draws BACKGROUND, one translated label and six buttons, copying
 * world, x, y, z and entity from the menu and setting field_2792 and field_2779 to 300 and 200.
 * Every click sends a MenuPage3ButtonMessage with the button's index and the coordinates to the
 * server, then runs handleButtonAction locally with the same arguments. Here the two page buttons
 * are built first and take indices 0 and 1, and the four _c418 buttons take 2 to 5, so index
 * numbers on this page do not line up with those on pages 1 and 2.
 */
package com.zenvodex.nostalgicminecraftmusic.client.gui;

import com.zenvodex.nostalgicminecraftmusic.init.NostalgicMinecraftMusicModScreens;
import com.zenvodex.nostalgicminecraftmusic.network.MenuPage3ButtonMessage;
import com.zenvodex.nostalgicminecraftmusic.world.inventory.MenuPage3Menu;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_10799;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

public class MenuPage3Screen extends class_465<MenuPage3Menu> implements NostalgicMinecraftMusicModScreens.FabricScreenAccessor {
	private final class_1937 world;
	/**
	 * Taken from the menu in the constructor and sent with every button message.
	 */
	private final int x, y, z;
	/**
	 * Passed to handleButtonAction on each click.
	 */
	private final class_1657 entity;
	private boolean menuStateUpdateActive = false;
	private class_4185 button_page_2;
	private class_4185 button_page_4;
	private class_4185 button_minecraft_c418;
	private class_4185 button_subwoofer_lullaby_c418;
	private class_4185 button_sweden_c418;
	private class_4185 button_taswell_c418;

	private static final class_2960 BACKGROUND = class_2960.method_60654("nostalgic_minecraft_music:textures/screens/menu_page_3.png");

	public MenuPage3Screen(MenuPage3Menu container, class_1661 inventory, class_2561 text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_2792 = 300;
		// method_2389 reuses both fields as the last four arguments of method_25290.
		this.field_2779 = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
		this.method_2380(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void method_2389(class_332 guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Anchored at field_2776, field_2800, which the buttons in method_25426 also offset from.
		guiGraphics.method_25290(class_10799.field_56883, BACKGROUND, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779, this.field_2792, this.field_2779);
	}

	@Override
	public boolean method_25404(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			this.field_22787.field_1724.method_7346();
			// true stops key 256 here; super does not see it.
			return true;
		}
		return super.method_25404(key, scanCode, modifiers);
	}

	@Override
	protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
		// The x of 86 matches the 86 offset every button adds to field_2776.
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_3.label_nostalgic_minecraft_music"), 86, 6, -16777216, false);
	}

	@Override
	public void method_25426() {
		super.method_25426();
		// Index 0. Although built first, this button sits on the bottom row at y offset 141, below
		// the _c418 rows at 24 to 105.
		this.button_page_2 = class_4185.method_46430(class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_3.button_page_1"), e -> {
			ClientPlayNetworking.send(new MenuPage3ButtonMessage(0, x, y, z));
			MenuPage3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).method_46434(this.field_2776 + 86, this.field_2800 + 141, 70, 20).method_46431();
		this.method_37063(this.button_page_2);
		// Index 1, on the same row at x offset 163, 7 past the 156 where the previous button ends.
		this.button_page_4 = class_4185.method_46430(class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_3.button_page_3"), e -> {
			ClientPlayNetworking.send(new MenuPage3ButtonMessage(1, x, y, z));
			MenuPage3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).method_46434(this.field_2776 + 163, this.field_2800 + 141, 70, 20).method_46431();
		this.method_37063(this.button_page_4);
		// Indices 2 to 5 start here; the literal index in each lambda, not the row, decides what
		// is sent.
		this.button_minecraft_c418 = class_4185.method_46430(class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_3.button_minecraft_c418"), e -> {
			ClientPlayNetworking.send(new MenuPage3ButtonMessage(2, x, y, z));
			MenuPage3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).method_46434(this.field_2776 + 86, this.field_2800 + 24, 105, 20).method_46431();
		this.method_37063(this.button_minecraft_c418);
		// 86 + 145 = 231 from field_2776 makes this the widest button on the page.
		this.button_subwoofer_lullaby_c418 = class_4185.method_46430(class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_3.button_subwoofer_lullaby_c418"), e -> {
			ClientPlayNetworking.send(new MenuPage3ButtonMessage(3, x, y, z));
			MenuPage3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).method_46434(this.field_2776 + 86, this.field_2800 + 51, 145, 20).method_46431();
		this.method_37063(this.button_subwoofer_lullaby_c418);
		this.button_sweden_c418 = class_4185.method_46430(class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_3.button_sweden_c418"), e -> {
			ClientPlayNetworking.send(new MenuPage3ButtonMessage(4, x, y, z));
			MenuPage3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).method_46434(this.field_2776 + 86, this.field_2800 + 78, 90, 20).method_46431();
		this.method_37063(this.button_sweden_c418);
		this.button_taswell_c418 = class_4185.method_46430(class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_3.button_taswell_c418"), e -> {
			ClientPlayNetworking.send(new MenuPage3ButtonMessage(5, x, y, z));
			MenuPage3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).method_46434(this.field_2776 + 86, this.field_2800 + 105, 95, 20).method_46431();
		this.method_37063(this.button_taswell_c418);
	}
}
