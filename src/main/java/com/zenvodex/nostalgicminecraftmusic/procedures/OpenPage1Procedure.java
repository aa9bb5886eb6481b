/*
 * Opens a menu titled "MenuPage1" for an entity that is a class_3222, handing method_17355 an
 * anonymous class_3908 whose createMenu builds a MenuPage1Menu from a buffer holding the position
 * made from x, y and z. A null entity or any other entity type does nothing.
 */
package com.zenvodex.nostalgicminecraftmusic.procedures;

import com.zenvodex.nostalgicminecraftmusic.world.inventory.MenuPage1Menu;

import io.netty.buffer.Unpooled;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3908;

public class OpenPage1Procedure {
    public static boolean eventResult = true;

    public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
        // A null entity returns at once, before any position is built.
        if (entity == null)
            return;
        if (entity instanceof class_3222 serverPlayer) {
            // The position is computed once, before the anonymous factory exists, and is captured
            // by createMenu, so every menu that factory builds gets these same coordinates.
            class_2338 pos = class_2338.method_49637(x, y, z);
            serverPlayer.method_17355(new class_3908() {
                public class_2561 method_5476() {
                    // The title is a fixed literal, not a translation key, so it shows exactly as
                    // written.
                    return class_2561.method_43470("MenuPage1");
                }

                public boolean shouldCloseCurrentScreen() {
                    // Answers false on every call.
                    return false;
                }

                public class_1703 createMenu(int id, class_1661 inventory, class_1657 player) {
                    // Only pos is written to the buffer, so MenuPage1Menu must read exactly that
                    // and nothing more.
                    return new MenuPage1Menu(id, inventory, new class_2540(Unpooled.buffer()).method_10807(pos));
                }
            });
        }
    }
}
