/*
 * Runs the mod end to end through the game's launcher. Before each test, Main.start() builds a
 * fresh server and client. act() feeds text actions and returns the log lines they printed. The
 * tests then check registries, screens, open menus, sound and network lines, screenshots and
 * player attachments. PAGES is the one list of expected button labels, and id() turns a label into
 * its sound name.
 */
package com.zenvodex.nostalgicminecraftmusic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvodex.nostalgicminecraftmusic.client.gui.MenuPage1Screen;
import com.zenvodex.nostalgicminecraftmusic.network.MenuPage1ButtonMessage;
import com.zenvodex.nostalgicminecraftmusic.network.MenuPage2ButtonMessage;
import com.zenvodex.nostalgicminecraftmusic.network.MenuPage3ButtonMessage;
import com.zenvodex.nostalgicminecraftmusic.network.MenuPage4ButtonMessage;
import com.zenvodex.nostalgicminecraftmusic.network.NostalgicMinecraftMusicModVariables;
import com.zenvodex.nostalgicminecraftmusic.network.NostalgicMinecraftMusicModVariables.PlayerVariables;
import com.zenvodex.nostalgicminecraftmusic.world.inventory.MenuPage1Menu;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4185;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Plays the mod through the stand-in game's launcher, server and client. */
class NostalgicMinecraftMusicModTest {
	/** Each page's buttons in the order its screen adds them; "Page N" buttons open another page. */
	private static final List<List<String>> PAGES = List.of(
			List.of("Aria Math - C418", "Blind Spots - C418", "Clark - C418", "Danny - C418", "Page 2"),
			List.of("Dry Hands - C418", "Haggstrom - C418", "Haunt Muskie - C418", "Mice on Venus - C418", "Page 1", "Page 3"),
			List.of("Page 2", "Page 4", "Minecraft - C418", "Subwoofer Lullaby - C418", "Sweden - C418", "Taswell - C418"),
			List.of("Page 3", "Wet Hands - C418"));
	/**
	 * The block position the menu records when /nostalgiamusic runs at the player's start; button
	 * presses carry it as x, y, z, and server sound lines end with it.
	 */
	private static final String SPAWN = "1000 64 -2001";
	private Main game;

	@BeforeEach
	void start() throws Exception {
		game = Main.start();
	}

	/**
	 * Clears the shared log first, so the result holds only what these lines printed; the copy
	 * keeps it from changing with later actions.
	 */
	private List<String> act(String... lines) throws Exception {
		Main.OUTPUT.clear();
		for (String line : lines)
			game.act(line);
		return new ArrayList<>(Main.OUTPUT);
	}

	private String screen() {
		// Simple class name of the open screen, or null when none is open.
		return game.client.field_1755 == null ? null : game.client.field_1755.getClass().getSimpleName();
	}

	private static String net(int page) {
		// Every button message is four ints (buttonID, x, y, z), hence 16 bytes whichever page
		// sends it.
		return "[net] c2s nostalgic_minecraft_music:menu_page_" + page + "_buttons 16 bytes";
	}

	@Test
	void startRegistersSoundsMenusCommandAndPayloads() {
		for (List<String> page : PAGES) {
			for (String label : page) {
				// Only track labels have a sound; the "Page N" buttons are skipped.
				if (!label.startsWith("Page"))
					assertNotNull(class_7923.field_41172.method_63535(class_2960.method_60655("nostalgic_minecraft_music", id(label))), label);
			}
		}
		for (int n = 1; n <= 4; n++)
			assertNotNull(class_7923.field_41187.method_63535(class_2960.method_60655("nostalgic_minecraft_music", "menu_page_" + n)));
		// The dispatcher must hold exactly one command and nothing else.
		assertEquals(List.of("nostalgiamusic"), List.copyOf(game.server.dispatcher.commands.keySet()));
		for (class_8710.class_9154<?> type : List.of(MenuPage1ButtonMessage.TYPE, MenuPage2ButtonMessage.TYPE, MenuPage3ButtonMessage.TYPE, MenuPage4ButtonMessage.TYPE))
			assertTrue(PayloadTypeRegistry.playC2S().codecs.containsKey(type), type.toString());
		// Besides the four button payloads, the player-variables sync message must be registered
		// server-to-client.
		assertTrue(PayloadTypeRegistry.playS2C().codecs.containsKey(NostalgicMinecraftMusicModVariables.PlayerVariablesSyncMessage.TYPE));
	}

	@Test
	void commandOpensPageOneForAPlayerAndNothingFromTheConsole() throws Exception {
		// The console source has no entity, so this call opens no screen and leaves no open menu
		// on the connection.
		act("console /nostalgiamusic");
		assertNull(screen());
		assertNull(game.client.connection.field_7512);
		act("/nostalgiamusic");
		assertInstanceOf(MenuPage1Screen.class, game.client.field_1755);
		MenuPage1Menu menu = assertInstanceOf(MenuPage1Menu.class, game.client.connection.field_7512);
		assertEquals(SPAWN, menu.x + " " + menu.y + " " + menu.z);
	}

	private static String id(String label) {
		// For example, "Mice on Venus - C418" loses its suffix, becomes "mice on venus" in lower
		// case and then mice_on_venus.
		return label.replace(" - C418", "").toLowerCase().replace(' ', '_');
	}

	@Test
	void everyTrackButtonPlaysItsOwnSoundAtTheMenuOnServerAndClient() throws Exception {
		act("/nostalgiamusic");
		for (int page = 1; page <= 4; page++) {
			for (String label : PAGES.get(page - 1)) {
				if (label.startsWith("Page"))
					continue;
				String sound = "nostalgic_minecraft_music:" + id(label);
				String heard = "[client] sound " + sound + " -> assets/nostalgic_minecraft_music/sounds/" + id(label) + ".ogg";
				// The screen sends the press and also plays it locally, so the client hears it twice.
				assertEquals(List.of(net(page), "[server] sound " + sound + " at " + SPAWN + " source players", heard, heard), act("click " + label));
			}
			// Page 4 has no "Page 5" button, so the loop moves forward only from pages 1 to 3,
			// each time after clicking all of that page's tracks.
			if (page < 4)
				act("click Page " + (page + 1));
		}
	}

	@Test
	void pageButtonsMoveBetweenPages() throws Exception {
		act("/nostalgiamusic");
		// The walk follows every link, both forward and back, such as 3 to 2 and 4 to 3, and each
		// step checks that screen and menu classes agree.
		for (int page : new int[] {2, 1, 2, 3, 2, 3, 4, 3}) {
			act("click Page " + page);
			assertEquals("MenuPage" + page + "Screen", screen());
			assertEquals("MenuPage" + page + "Menu", game.client.connection.field_7512.getClass().getSimpleName());
		}
	}

	@Test
	void escapeClosesTheMenuAndAnotherKeyLeavesItOpen() throws Exception {
		// The first key press must leave page 1 open; key 256 then closes it and clears the open
		// menu on both the connection and the client player.
		act("/nostalgiamusic", "key 69");
		assertEquals("MenuPage1Screen", screen());
		assertEquals(List.of("[client] screen closed MenuPage1Screen"), act("key 256"));
		assertNull(game.client.connection.field_7512);
		assertNull(game.client.field_1724.field_7512);
	}

	@Test
	void eachPageDrawsItsBackgroundLabelAndTranslatedButtons(@TempDir Path dir) throws Exception {
		act("/nostalgiamusic");
		for (int page = 1; page <= 4; page++) {
			if (page > 1)
				act("click Page " + page);
			File file = dir.resolve(page + ".png").toFile();
			act("screenshot " + file);
			BufferedImage image = ImageIO.read(file);
			// The 300 x 200 background is centred on the 480 x 270 screen, at 90, 35.
			assertEquals(0xFFC6C6C6, image.getRGB(91, 36));
			// One pixel up and to the left of the corner is still unpainted, so the background
			// starts exactly at 90, 35.
			assertEquals(0, image.getRGB(89, 34));
			// The label is drawn in black at 86, 6 inside it, as wide as its translation and no wider.
			int right = 0;
			for (int x = 0; x < 480; x++) {
				for (int y = 41; y < 53; y++) {
					if (image.getRGB(x, y) == 0xFF000000)
						right = x;
				}
			}
			assertTrue(right > 250 && right < 330, "label ends at " + right);
			// The first page button ends at 86 + 70; a second one on its row starts after a gap.
			assertEquals(0xFFC6C6C6, image.getRGB(90 + 86 + 70, 35 + 141 + 10));
			// The screen's buttons, by label and in order, must match this page's PAGES entry.
			assertEquals(PAGES.get(page - 1), game.client.field_1755.buttons.stream().map((class_4185 b) -> b.message.getString()).toList());
		}
	}

	@Test
	void buttonPressesForAnUnloadedChunkOrAnUnknownIdDoNothing() throws Exception {
		// Teleporting to -40 64 30 leaves the menu's chunk near 1000, -2001 unloaded, so both
		// presses are sent but bring no sound and no page change.
		act("/nostalgiamusic", "tp -40 64 30");
		assertEquals(List.of(net(1), net(1)), act("click Aria Math - C418", "click Page 2"));
		assertEquals("MenuPage1Screen", screen());
		act("tp 1000 64 -2000");
		Main.OUTPUT.clear();
		// Back near the menu, each id is one past that page's last button as counted in PAGES:
		// page 1 has ids 0 to 4, pages 2 and 3 have 0 to 5, and page 4 has 0 to 1.
		for (class_8710 message : List.of(new MenuPage1ButtonMessage(5, 1000, 64, -2001), new MenuPage2ButtonMessage(6, 1000, 64, -2001), new MenuPage3ButtonMessage(6, 1000, 64, -2001), new MenuPage4ButtonMessage(2, 1000, 64, -2001)))
			ClientPlayNetworking.send(message);
		// Only the four send lines appear: no sound plays and the screen stays on page 1.
		assertEquals(List.of(net(1), net(2), net(3), net(4)), Main.OUTPUT);
		assertEquals("MenuPage1Screen", screen());
	}

	/**
	 * Reads NM_Page from the player-variables attachment of an entity; the tests pass either the
	 * client's player or game.client.connection.
	 */
	private static double page(class_1297 player) {
		return ((PlayerVariables) player.attachments.get(NostalgicMinecraftMusicModVariables.PLAYER_VARIABLES)).NM_Page;
	}

	@Test
	void playerVariablesReachTheClientAndSurviveRespawnTravelAndRejoin() throws Exception {
		assertEquals(0, page(game.client.field_1724));
		PlayerVariables variables = game.client.connection.getAttachedOrCreate(NostalgicMinecraftMusicModVariables.PLAYER_VARIABLES);
		// Changing NM_Page alone does not reach the client; only after markSyncDirty does the next
		// attachments step send 2, and a later step keeps 2.
		variables.NM_Page = 2;
		act("attachments");
		assertEquals(0, page(game.client.field_1724));
		variables.markSyncDirty();
		act("attachments");
		assertEquals(2, page(game.client.field_1724));
		act("attachments");
		assertEquals(2, page(game.client.field_1724));

		// Respawn, dimension travel and rejoin each keep the value on both sides: 3 survives
		// respawn and the trip to the nether, and 4 survives rejoin.
		variables.NM_Page = 3;
		act("respawn");
		assertEquals(3, page(game.client.connection));
		assertEquals(3, page(game.client.field_1724));
		act("travel minecraft:the_nether");
		assertEquals(3, page(game.client.field_1724));
		game.client.connection.getAttachedOrCreate(NostalgicMinecraftMusicModVariables.PLAYER_VARIABLES).NM_Page = 4;
		act("rejoin");
		assertEquals(4, page(game.client.connection));
		assertEquals(4, page(game.client.field_1724));
	}
}
