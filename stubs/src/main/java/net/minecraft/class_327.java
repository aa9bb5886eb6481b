// Stand-in for Minecraft's TextRenderer (class_327): class_332 draws text with a Java2D font.
package net.minecraft;

public class class_327 {
}
