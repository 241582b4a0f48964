// Hytale server stand-in: a JSON object, a key a field; it is its own builder.
package com.hypixel.hytale.codec.builder;

import com.google.gson.*;
import com.hypixel.hytale.codec.KeyedCodec;
import java.util.*;
import java.util.function.*;

public class BuilderCodec<T> {
    private final List<BiConsumer<JsonObject, T>> readers = new ArrayList<>();
    private final List<BiConsumer<JsonObject, T>> writers = new ArrayList<>();
    private Supplier<T> supplier;

    public static <T> BuilderCodec<T> builder(Class<T> type, Supplier<T> supplier) {
        BuilderCodec<T> codec = new BuilderCodec<>();
        codec.supplier = supplier;
        return codec;
    }

    public <F> BuilderCodec<T> append(KeyedCodec<F> key, BiConsumer<T, F> setter, Function<T, F> getter) {
        readers.add((json, value) -> {
            if (json.has(key.key())) {
                setter.accept(value, key.codec().decode(json.get(key.key())));
            }
        });
        writers.add((json, value) -> json.add(key.key(), new Gson().toJsonTree(getter.apply(value))));
        return this;
    }

    public <F> BuilderCodec<T> addField(KeyedCodec<F> key, BiConsumer<T, F> setter, Function<T, F> getter) {
        return append(key, setter, getter);
    }

    public BuilderCodec<T> add() {
        return this;
    }

    public BuilderCodec<T> build() {
        return this;
    }

    public T decode(JsonObject json) {
        T value = supplier.get();
        readers.forEach(reader -> reader.accept(json, value));
        return value;
    }

    public JsonObject encode(T value) {
        JsonObject json = new JsonObject();
        writers.forEach(writer -> writer.accept(json, value));
        return json;
    }
}
