// Stand-in for Minecraft's ScreenHandler (class_1703): a menu of a registered type.
package net.minecraft;

public abstract class class_1703 {
	final class_3917<?> type;
	public final int field_7763;

	protected class_1703(class_3917<?> type, int syncId) {
		this.type = type;
		this.field_7763 = syncId;
	}

	public abstract class_1799 method_7601(class_1657 player, int slot);

	public abstract boolean method_7597(class_1657 player);
}
