/*
 * Checks the codecs directly, without a running game. Each button message must come back unchanged
 * from an encode and decode, with no bytes left over. The player-variables codec and sync message
 * must keep NM_Page and fall back to 0 when it is missing.
 */
package com.zenvodex.nostalgicminecraftmusic.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zenvodex.nostalgicminecraftmusic.network.NostalgicMinecraftMusicModVariables.PlayerVariables;
import com.zenvodex.nostalgicminecraftmusic.network.NostalgicMinecraftMusicModVariables.PlayerVariablesSyncMessage;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.Map;

import net.minecraft.class_2487;
import net.minecraft.class_5455;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.junit.jupiter.api.Test;

/** The codecs that carry button presses and player variables. */
class NostalgicMinecraftMusicModCodecsTest {
	/**
	 * Encodes into a fresh buffer and decodes from that same buffer; zero readable bytes afterward
	 * shows the reader took exactly what the writer wrote, such as 16 bytes for a button message.
	 */
	private static <T extends class_8710> T roundTrip(class_9139<class_9129, T> codec, T value) {
		class_9129 buffer = new class_9129(Unpooled.buffer(), new class_5455());
		codec.encode(buffer, value);
		T decoded = codec.decode(buffer);
		assertEquals(0, buffer.parent.readableBytes());
		return decoded;
	}

	@Test
	void buttonMessagesKeepEachFieldInItsPlace() {
		assertEquals(new MenuPage1ButtonMessage(4, -7, 64, 123456), roundTrip(MenuPage1ButtonMessage.STREAM_CODEC, new MenuPage1ButtonMessage(4, -7, 64, 123456)));
		assertEquals(new MenuPage2ButtonMessage(5, 8, -1, 9), roundTrip(MenuPage2ButtonMessage.STREAM_CODEC, new MenuPage2ButtonMessage(5, 8, -1, 9)));
		assertEquals(new MenuPage3ButtonMessage(1, 2, 3, -4), roundTrip(MenuPage3ButtonMessage.STREAM_CODEC, new MenuPage3ButtonMessage(1, 2, 3, -4)));
		// Values as large as 30000000 and -30000000 check that each int keeps its sign and its
		// place.
		assertEquals(new MenuPage4ButtonMessage(0, 30000000, 320, -30000000), roundTrip(MenuPage4ButtonMessage.STREAM_CODEC, new MenuPage4ButtonMessage(0, 30000000, 320, -30000000)));
	}

	@Test
	void playerVariablesCodecSavesNmPageAndReadsAMissingOneAsZero() {
		// The value 2.5 shows NM_Page is kept as a double, not rounded.
		assertEquals(Map.of("NM_Page", 2.5), PlayerVariables.CODEC.encode(new PlayerVariables(2.5)));
		assertEquals(2.5, PlayerVariables.CODEC.decode(Map.of("NM_Page", 2.5)).NM_Page);
		assertEquals(0, PlayerVariables.CODEC.decode(Map.of()).NM_Page);
	}

	@Test
	void syncMessageCarriesNmPageButNotTheDirtyFlag() {
		PlayerVariables variables = new PlayerVariables(3);
		variables.markSyncDirty();
		PlayerVariables received = roundTrip(PlayerVariablesSyncMessage.STREAM_CODEC, new PlayerVariablesSyncMessage(variables)).data();
		// The flag set by markSyncDirty comes back false, so it does not travel in the message.
		assertEquals(List.of(3.0, false), List.of(received.NM_Page, received._syncDirty));

		class_9129 empty = new class_9129(Unpooled.buffer(), new class_5455());
		// A buffer holding only an empty class_2487 decodes to NM_Page 0.
		empty.method_10794(new class_2487());
		assertEquals(0, PlayerVariablesSyncMessage.STREAM_CODEC.decode(empty).data().NM_Page);
	}
}
