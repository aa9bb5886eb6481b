// Stand-in for Minecraft's Screen (class_437): a title, buttons, rendering and key presses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected class_327 field_22793;
	public int field_22789, field_22790;
	public final List<class_4185> buttons = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		// This stub makes a new text renderer per screen, where the game reuses the client's.
		field_22793 = new class_327();
		field_22789 = width;
		field_22790 = height;
		buttons.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_4185 button : buttons)
			button.render(context);
	}

	/**
	 * This stub always returns false, where the game's screen closes on Escape and moves focus
	 * with Tab.
	 */
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	protected <T extends class_4185> T method_37063(T button) {
		buttons.add(button);
		return button;
	}
}
