// Hytale server stand-in.
package com.hypixel.hytale.server.core.ui.builder;

import java.util.*;

public class UICommandBuilder {
    public final List<String> documents = new ArrayList<>();
    public final Map<String, String> values = new LinkedHashMap<>();

    public void append(String document) {
        documents.add(document);
    }

    public void set(String selector, String value) {
        values.put(selector, value);
    }
}
