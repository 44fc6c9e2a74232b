// Stand-in for DataFixerUpper's Codec: encodes a value to plain data and decodes it back.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
    /**
     * Decoding a non-number throws here; the library returns an error result instead.
     */
    Codec<Integer> INT = of(value -> value, data -> ((Number) data).intValue());
    Codec<Float> FLOAT = of(value -> value, data -> ((Number) data).floatValue());

    Object encode(A value);

    A decode(Object data);

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }

    static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
        return new Codec<>() {
            public Object encode(A value) { return encoder.apply(value); }

            public A decode(Object data) { return decoder.apply(data); }
        };
    }
}
