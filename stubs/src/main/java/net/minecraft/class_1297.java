// Stand-in for Minecraft's Entity (class_1297), with Fabric API's attachments (AttachmentTarget).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public abstract class class_1297 {
	protected class_1937 world;
	public double x, y, z;
	public final Map<AttachmentType<?>, Object> attachments = new LinkedHashMap<>();

	public class_1937 method_37908() {
		return world;
	}

	public class_5455 method_56673() {
		return world.registries;
	}

	public class_2338 method_24515() {
		return class_2338.method_49637(x, y, z);
	}

	@SuppressWarnings("unchecked")
	public <A> A getAttachedOrCreate(AttachmentType<A> type) {
		return (A) attachments.computeIfAbsent(type, t -> type.initializer().get());
	}

	@SuppressWarnings("unchecked")
	public <A> A setAttached(AttachmentType<A> type, A value) {
		// A null value stays in the map here; Fabric API removes the attachment instead.
		return (A) attachments.put(type, value);
	}
}
