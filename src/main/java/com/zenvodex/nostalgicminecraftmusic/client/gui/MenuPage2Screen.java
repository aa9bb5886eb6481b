/*
 * Screen for MenuPage2Menu: draws the BACKGROUND texture, one translated label and six buttons.
 * The menu's world, x, y, z and entity are copied in the constructor, which also sets field_2792
 * and field_2779 to 300 and 200. A click sends a MenuPage2ButtonMessage with the button's index, 0
 * to 5, plus the coordinates to the server, and then calls handleButtonAction locally with the
 * same values. Indices 0 to 3 belong to the four _c418 buttons and 4 and 5 to the two page
 * buttons.
 */
package com.zenvodex.nostalgicminecraftmusic.client.gui;

import com.zenvodex.nostalgicminecraftmusic.init.NostalgicMinecraftMusicModScreens;
import com.zenvodex.nostalgicminecraftmusic.network.MenuPage2ButtonMessage;
import com.zenvodex.nostalgicminecraftmusic.world.inventory.MenuPage2Menu;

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

public class MenuPage2Screen extends class_465<MenuPage2Menu> implements NostalgicMinecraftMusicModScreens.FabricScreenAccessor {
	private final class_1937 world;
	/**
	 * Captured from the menu and reused in every message sent by this screen.
	 */
	private final int x, y, z;
	/**
	 * Handed to handleButtonAction on each click.
	 */
	private final class_1657 entity;
	private boolean menuStateUpdateActive = false;
	private class_4185 button_dry_hands_c418;
	private class_4185 button_haggstrom_c418;
	private class_4185 button_haunt_muskie_c418;
	private class_4185 button_mice_on_venus_c418;
	private class_4185 button_page_1;
	private class_4185 button_page_3;

	private static final class_2960 BACKGROUND = class_2960.method_60654("nostalgic_minecraft_music:textures/screens/menu_page_2.png");

	public MenuPage2Screen(MenuPage2Menu container, class_1661 inventory, class_2561 text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_2792 = 300;
		// Both fields are passed twice to method_25290 in method_2389, so this one setting drives
		// both pairs.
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
		// Drawn from field_2776, field_2800, the origin every button offset in method_25426 is
		// added to.
		guiGraphics.method_25290(class_10799.field_56883, BACKGROUND, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779, this.field_2792, this.field_2779);
	}

	@Override
	public boolean method_25404(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			this.field_22787.field_1724.method_7346();
			// true ends handling of key 256 here, so super never receives it.
			return true;
		}
		// Any other key falls through to super unchanged.
		return super.method_25404(key, scanCode, modifiers);
	}

	@Override
	protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
		// Each page uses its own translation key; the x of 86 lines up with the buttons' 86 offset
		// from field_2776.
		guiGraphics.method_51439(this.field_22793, class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_2.label_nostalgic_minecraft_music"), 86, 6, -16777216, false);
	}

	@Override
	public void method_25426() {
		// Positions below read field_2776 and field_2800, so they use whatever values
		// super.method_25426 left.
		super.method_25426();
		// Index 0. Sending comes before the local handleButtonAction call, and both get the same
		// index and coordinates. The _c418 rows sit at y offsets 24, 51, 78 and 105, 27 apart.
		this.button_dry_hands_c418 = class_4185.method_46430(class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_2.button_dry_hands_c418"), e -> {
			ClientPlayNetworking.send(new MenuPage2ButtonMessage(0, x, y, z));
			MenuPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).method_46434(this.field_2776 + 86, this.field_2800 + 24, 105, 20).method_46431();
		this.method_37063(this.button_dry_hands_c418);
		this.button_haggstrom_c418 = class_4185.method_46430(class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_2.button_haggstrom_c418"), e -> {
			ClientPlayNetworking.send(new MenuPage2ButtonMessage(1, x, y, z));
			MenuPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).method_46434(this.field_2776 + 86, this.field_2800 + 51, 105, 20).method_46431();
		this.method_37063(this.button_haggstrom_c418);
		this.button_haunt_muskie_c418 = class_4185.method_46430(class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_2.button_haunt_muskie_c418"), e -> {
			ClientPlayNetworking.send(new MenuPage2ButtonMessage(2, x, y, z));
			MenuPage2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).method_46434(this.field_2776 + 86, this.field_2800 + 78, 120, 20).method_46431();
		this.method_37063(this.button_haunt_muskie_c418);
		// Widest button on this page: 86 + 125 puts its right edge at 211 from field_2776.
		this.button_mice_on_venus_c418 = class_4185.method_46430(class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_2.button_mice_on_venus_c418"), e -> {
			ClientPlayNetworking.send(new MenuPage2ButtonMessage(3, x, y, z));
			MenuPage2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).method_46434(this.field_2776 + 86, this.field_2800 + 105, 125, 20).method_46431();
		this.method_37063(this.button_mice_on_venus_c418);
		// Index 4 goes to button_page_1 at x offset 86. Index 5 goes to button_page_3 at offset
		// 163 on the same row, clear of button_page_1.
		this.button_page_1 = class_4185.method_46430(class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_2.button_page_1"), e -> {
			ClientPlayNetworking.send(new MenuPage2ButtonMessage(4, x, y, z));
			MenuPage2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).method_46434(this.field_2776 + 86, this.field_2800 + 141, 70, 20).method_46431();
		this.method_37063(this.button_page_1);
		// button_page_1 ends at 86 + 70 = 156, leaving a gap of 7 before 163.
		this.button_page_3 = class_4185.method_46430(class_2561.method_43471("gui.nostalgic_minecraft_music.menu_page_2.button_page_3"), e -> {
			ClientPlayNetworking.send(new MenuPage2ButtonMessage(5, x, y, z));
			MenuPage2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).method_46434(this.field_2776 + 163, this.field_2800 + 141, 70, 20).method_46431();
		this.method_37063(this.button_page_3);
	}
}
