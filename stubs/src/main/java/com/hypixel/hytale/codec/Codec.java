// Hytale server stand-in.
package com.hypixel.hytale.codec;

import com.google.gson.*;

public class Codec<T> {
    public static final Codec<Integer> INTEGER = new Codec<>(Integer.class);
    public static final Codec<String> STRING = new Codec<>(String.class);
    private final Class<T> type;

    private Codec(Class<T> type) {
        this.type = type;
    }

    public T decode(JsonElement json) {
        return new Gson().fromJson(json, type);
    }
}
