// Hytale server stand-in: a JSON file, loaded when made.
package com.hypixel.hytale.server.core.util;

import com.google.gson.*;
import com.hypixel.hytale.codec.builder.BuilderCodec;
import java.io.*;
import java.nio.file.*;

public class Config<T> {
    private final Path file;
    private final BuilderCodec<T> codec;
    private final T value;

    public Config(Path file, BuilderCodec<T> codec) {
        this.file = file;
        this.codec = codec;
        try {
            value = codec.decode(Files.exists(file) ? JsonParser.parseString(Files.readString(file)).getAsJsonObject() : new JsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public T get() {
        return value;
    }

    public void save() {
        try {
            Files.writeString(file, new Gson().toJson(codec.encode(value)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
