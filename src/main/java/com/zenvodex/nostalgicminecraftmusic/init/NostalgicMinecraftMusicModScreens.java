/*
 * On the client, binds each page's menu type to the screen class that draws it, so a menu of that
 * type opens its matching screen. clientLoad() reads the MENU_PAGE_n fields, so
 * NostalgicMinecraftMusicModMenus.load() must already have run.
 */
package com.zenvodex.nostalgicminecraftmusic.init;

import com.zenvodex.nostalgicminecraftmusic.client.gui.MenuPage1Screen;
import com.zenvodex.nostalgicminecraftmusic.client.gui.MenuPage2Screen;
import com.zenvodex.nostalgicminecraftmusic.client.gui.MenuPage3Screen;
import com.zenvodex.nostalgicminecraftmusic.client.gui.MenuPage4Screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class NostalgicMinecraftMusicModScreens {

	public static void clientLoad() {
		class_3929.method_17542(NostalgicMinecraftMusicModMenus.MENU_PAGE_1, MenuPage1Screen::new);
		class_3929.method_17542(NostalgicMinecraftMusicModMenus.MENU_PAGE_2, MenuPage2Screen::new);
		class_3929.method_17542(NostalgicMinecraftMusicModMenus.MENU_PAGE_3, MenuPage3Screen::new);
		class_3929.method_17542(NostalgicMinecraftMusicModMenus.MENU_PAGE_4, MenuPage4Screen::new);
	}

	public interface FabricScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
