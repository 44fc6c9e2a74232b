// Stand-in for DataFixerUpper's RecordCodecBuilder: a record's codec, encoding it to a name-to-value map.
package com.mojang.serialization.codecs;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.mojang.datafixers.util.Function5;
import com.mojang.serialization.Codec;

public record RecordCodecBuilder<O, F>(String name, Codec<F> codec, Function<O, F> getter) {

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        /**
         * Only a five-field group exists here; the library also has overloads for other field
         * counts.
         */
        public <A, B, C, D, E> Group<O, A, B, C, D, E> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
                RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) {
            return new Group<>(List.of(a, b, c, d, e));
        }
    }

    public record Group<O, A, B, C, D, E>(List<RecordCodecBuilder<O, ?>> fields) {
        @SuppressWarnings("unchecked")
        public Codec<O> apply(Instance<O> instance, Function5<A, B, C, D, E, O> constructor) {
            return Codec.of(value -> {
                Map<String, Object> data = new LinkedHashMap<>();
                fields.forEach(field -> data.put(field.name, field.encodeFrom(value)));
                return data;
            }, data -> {
                // A missing field passes null to its codec here, where the library reports a
                // missing-key error.
                Object[] v = fields.stream().map(field -> field.codec.decode(((Map<?, ?>) data).get(field.name))).toArray();
                return constructor.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4]);
            });
        }
    }

    private Object encodeFrom(O value) {
        return codec.encode(getter.apply(value));
    }
}
