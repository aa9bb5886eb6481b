// Stand-in for DataFixerUpper's MapCodec: one named field of a map, with an optional fallback.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;
import java.util.function.Function;

public final class MapCodec<A> {
	private final Codec<A> codec;
	private final String name;
	private final A fallback;

	MapCodec(Codec<A> codec, String name, A fallback) {
		this.codec = codec;
		this.name = name;
		this.fallback = fallback;
	}

	public MapCodec<A> orElse(A value) {
		return new MapCodec<>(codec, name, value);
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}

	public void encode(A value, Map<String, Object> map) {
		map.put(name, codec.encode(value));
	}

	/**
	 * Throws on a missing key with no fallback, where DataFixerUpper returns an error result
	 * instead.
	 */
	public A decode(Map<?, ?> map) {
		Object value = map.get(name);
		if (value != null)
			return codec.decode(value);
		if (fallback == null)
			throw new IllegalArgumentException("No key " + name + " in " + map);
		return fallback;
	}
}
