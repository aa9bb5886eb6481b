// Stand-in for Minecraft's PacketByteBuf (class_2540): writes and reads values over a netty ByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class class_2540 {
	public final ByteBuf parent;

	public class_2540(ByteBuf parent) {
		this.parent = parent;
	}

	public class_2540 method_53002(int value) {
		parent.writeInt(value);
		return this;
	}

	public int readInt() {
		return parent.readInt();
	}

	public class_2540 method_10807(class_2338 pos) {
		return method_53002(pos.method_10263()).method_53002(pos.method_10264()).method_53002(pos.method_10260());
	}

	public class_2338 method_10811() {
		return new class_2338(readInt(), readInt(), readInt());
	}

	/** Writes the compound as its entry count, then each name (length and UTF-8 bytes) and double. */
	public class_2540 method_10794(class_2487 nbt) {
		method_53002(nbt.values.size());
		for (Map.Entry<String, Double> entry : nbt.values.entrySet()) {
			byte[] name = entry.getKey().getBytes(StandardCharsets.UTF_8);
			method_53002(name.length);
			parent.writeBytes(name);
			parent.writeDouble(entry.getValue());
		}
		return this;
	}

	public class_2487 method_10798() {
		class_2487 nbt = new class_2487();
		for (int count = readInt(); count > 0; count--) {
			byte[] name = new byte[readInt()];
			parent.readBytes(name);
			nbt.values.put(new String(name, StandardCharsets.UTF_8), parent.readDouble());
		}
		return nbt;
	}
}
