/*
 * Plays the registry entry with id nostalgic_minecraft_music:danny at the given coordinates,
 * volume and pitch 1, by one of two level calls chosen by method_8608.
 */
package com.zenvodex.nostalgicminecraftmusic.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class DannyProcedure {
    public static boolean eventResult = true;

    public static void execute(class_1936 world, double x, double y, double z) {
        // Any world that is not a class_1937 falls through, so nothing plays and no error is
        // raised.
        if (world instanceof class_1937 level) {
            if (!level.method_8608()) {
                // This branch passes null first and converts the doubles with
                // class_2338.method_49637 rather than passing them raw.
                level.method_8396(null,
                        class_2338.method_49637(x, y, z),
                        class_7923.field_41172.method_63535(class_2960.method_60654("nostalgic_minecraft_music:danny")),
                        class_3419.field_15248,
                        1f,
                        1f);
            } else {
                // The other branch keeps the exact doubles and adds a trailing false; its id must
                // match the one above.
                level.method_8486(x, y, z,
                        class_7923.field_41172.method_63535(class_2960.method_60654("nostalgic_minecraft_music:danny")), class_3419.field_15248, 1f, 1f, false);
            }
        }
    }
}
