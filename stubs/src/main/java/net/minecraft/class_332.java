// Stand-in for Minecraft's DrawContext (class_332): draws with Java2D into an image. Textures load
// from assets/<namespace>/<path> on the classpath; a missing one fails.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public class class_332 {
	private final Graphics2D graphics;

	public class_332(Graphics2D graphics) {
		this.graphics = graphics;
		graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 10));
	}

	public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String path = "assets/" + texture.namespace() + "/" + texture.path();
		try (InputStream in = class_332.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing texture " + path);
			BufferedImage image = ImageIO.read(in);
			float sx = (float) image.getWidth() / textureWidth, sy = (float) image.getHeight() / textureHeight;
			graphics.drawImage(image, x, y, x + width, y + height, (int) (u * sx), (int) (v * sy), (int) ((u + width) * sx), (int) ((v + height) * sy), null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * The shadow flag is ignored here; the game draws a drop shadow when it is true.
	 */
	public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
		graphics.setColor(new Color(color, true));
		graphics.drawString(text.getString(), x, y + 8);
	}

	/**
	 * Takes a width and height here; the game's fill takes the opposite corner, x2 and y2.
	 */
	public void fill(int x, int y, int width, int height, int color) {
		graphics.setColor(new Color(color, true));
		graphics.fillRect(x, y, width, height);
	}

	public void translate(int x, int y) {
		graphics.translate(x, y);
	}
}
