// Stand-in for DataFixerUpper's Codec: encodes a value to plain values and maps, and decodes it.
package com.mojang.serialization;

public interface Codec<A> {
	Codec<Double> DOUBLE = new Codec<>() {
		@Override
		public Object encode(Double value) {
			return value;
		}

		@Override
		public Double decode(Object value) {
			return ((Number) value).doubleValue();
		}
	};

	Object encode(A value);

	A decode(Object value);

	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(this, name, null);
	}
}
