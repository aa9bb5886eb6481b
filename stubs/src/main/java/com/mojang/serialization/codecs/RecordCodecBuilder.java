// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec of one field, encoded as a map.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> field;
	private final Function<O, F> getter;

	public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
		this.field = field;
		this.getter = getter;
	}

	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	public static final class Instance<O> {
		/**
		 * Takes only one field here, and the codec writes a plain map; DataFixerUpper groups
		 * several fields and encodes through DynamicOps.
		 */
		public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
			return new P1<>(f1);
		}
	}

	public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
		public Codec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
			return new Codec<>() {
				@Override
				public Object encode(O value) {
					Map<String, Object> map = new LinkedHashMap<>();
					f1.field.encode(f1.getter.apply(value), map);
					return map;
				}

				@Override
				public O decode(Object value) {
					return constructor.apply(f1.field.decode((Map<?, ?>) value));
				}
			};
		}
	}
}
