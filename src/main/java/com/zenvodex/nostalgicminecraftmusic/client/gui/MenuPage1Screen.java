/*
 * Screen for MenuPage1Menu that draws the BACKGROUND texture, one translated label and five
 * buttons. The constructor copies world, x, y, z and entity from the menu and sets field_2792 and
 * field_2779 to 300 and 200. Each button click sends a MenuPage1ButtonMessage carrying its index,
 * 0 to 4, and the copied coordinates to the server, then runs handleButtonAction on this client
 * with the same arguments. Button positions are offsets from field_2776 and field_2800, read in
 * method_25426.
 */
package com.zenvodex.nostalgicminecraftmusic.client.gui;

import com.zenvodex.nostalgicminecraftmusic.init.NostalgicMinecraftMusicModScreens;
import com.zenvodex.nostalgicminecraftmusic.network.MenuPage1ButtonMessage;
import com.zenvodex.nostalgicminecraftmusic.world.inventory.MenuPage1Menu;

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

public class MenuPage1Screen extends class_465<MenuPage1Menu> implements NostalgicMinecraftMusicModScreens.FabricScreenAccessor {
	private final class_1937 world;
	/**
	 * Copied once from the menu; every button message carries these unchanged.
	 */
	private final int x, y, z;
	/**
	 * Passed to handleButtonAction on each click.
	 */
	private final class_1657 entity;
	private boolean menuStateUpdateActive = false;
	private class_4185 button_aria_math_c418;
	private class_4185 button_blind_spots_c418;
	private class_4185 button_clark_c418;
	private class_4185 button_danny_c418;
	private class_4185 button_page_2;

	private static final class_2960 BACKGROUND = class_2960.method_60654("nostalgic_minecraft_music:textures/screens/menu_page_1.png");

	public MenuPage1Screen(MenuPage1Menu container, class_1661 inventory, class_2561 text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// method_2389 passes these two fields twice to method_25290, so a change here alters both
		// pairs there.
		this.field_2792 = 300;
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
		// Origin is field_2776, field_2800, the same point the buttons add their offsets to.
		guiGraphics.method_25290(class_10799.field_56883, BACKGROUND, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779, this.field_2792, this.field_2779);
	}

	@Override
	public boolean method_25404(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			this.field_22787.field_1724.method_7346();
			// Returning true keeps key 256 from reaching super.
			return true;
		}
		return super.method_25404(key, scanCode, modifiers);
	}

	@Override
	protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
		// The x of 86 matches the 86 added to field_2776 for every button.
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_1.label_nostalgic_minecraft_music"), 86, 6, -16777216, false);
	}

	@Override
	public void method_25426() {
		// Button positions read field_2776 and field_2800 only after super.method_25426 returns.
		super.method_25426();
		// Index 0. The message goes to the server first and handleButtonAction runs locally
		// second, both with the same index and coordinates. The _c418 rows start at y offset 24
		// and step by 27: 24, 51, 78, 105.
		this.button_aria_math_c418 = class_4185.method_46430(class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_1.button_aria_math_c418"), e -> {
			ClientPlayNetworking.send(new MenuPage1ButtonMessage(0, x, y, z));
			MenuPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).method_46434(this.field_2776 + 86, this.field_2800 + 24, 105, 20).method_46431();
		this.method_37063(this.button_aria_math_c418);
		this.button_blind_spots_c418 = class_4185.method_46430(class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_1.button_blind_spots_c418"), e -> {
			ClientPlayNetworking.send(new MenuPage1ButtonMessage(1, x, y, z));
			MenuPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).method_46434(this.field_2776 + 86, this.field_2800 + 51, 115, 20).method_46431();
		this.method_37063(this.button_blind_spots_c418);
		this.button_clark_c418 = class_4185.method_46430(class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_1.button_clark_c418"), e -> {
			ClientPlayNetworking.send(new MenuPage1ButtonMessage(2, x, y, z));
			MenuPage1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).method_46434(this.field_2776 + 86, this.field_2800 + 78, 85, 20).method_46431();
		this.method_37063(this.button_clark_c418);
		this.button_danny_c418 = class_4185.method_46430(class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_1.button_danny_c418"), e -> {
			ClientPlayNetworking.send(new MenuPage1ButtonMessage(3, x, y, z));
			MenuPage1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).method_46434(this.field_2776 + 86, this.field_2800 + 105, 85, 20).method_46431();
		this.method_37063(this.button_danny_c418);
		// Index 4 sits at y offset 141, 36 below the last _c418 row at 105 instead of the usual
		// step of 27.
		this.button_page_2 = class_4185.method_46430(class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_1.button_page_2"), e -> {
			ClientPlayNetworking.send(new MenuPage1ButtonMessage(4, x, y, z));
			MenuPage1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).method_46434(this.field_2776 + 86, this.field_2800 + 141, 70, 20).method_46431();
		this.method_37063(this.button_page_2);
	}
}
