// Hytale server stand-in.
package com.hypixel.hytale.server.core.ui.builder;

public record EventData(String key, String reference) {
    public static EventData of(String key, String reference) {
        return new EventData(key, reference);
    }
}
