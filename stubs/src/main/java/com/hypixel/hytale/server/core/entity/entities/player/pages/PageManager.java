// Hytale server stand-in: prints the page's fields as the client would show them. Opening fails
// when the document, or an element that a selector names, is missing.
package com.hypixel.hytale.server.core.entity.entities.player.pages;

import com.google.gson.JsonObject;
import com.hypixel.hytale.component.*;
import com.hypixel.hytale.server.core.ui.builder.*;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;
import java.util.*;
import java.util.function.Consumer;
import java.util.regex.*;

public class PageManager {
    private UICommandBuilder commands;
    private UIEventBuilder events;
    private Consumer<JsonObject> send;

    public <T> void openCustomPage(Ref<EntityStore> ref, Store<EntityStore> store, InteractiveCustomUIPage<T> page) {
        commands = new UICommandBuilder();
        events = new UIEventBuilder();
        page.build(ref, commands, events, store);
        String document = "";
        for (String name : commands.documents) {
            try (Scanner in = new Scanner(Objects.requireNonNull(page.getClass().getClassLoader().getResourceAsStream("Common/UI/Custom/" + name), name))) {
                document += in.useDelimiter("\\A").next();
            }
        }
        Matcher ids = Pattern.compile("#\\w+").matcher(commands.values.keySet() + " " + events.bindings);
        while (ids.find()) {
            if (!document.matches("(?s).*" + ids.group() + "\\b.*")) {
                throw new IllegalStateException("No element " + ids.group() + " in " + commands.documents);
            }
        }
        send = json -> page.handleDataEvent(ref, store, page.codec.decode(json));
        commands.values.forEach((selector, value) -> System.out.println(selector + " = " + value));
    }

    /** The player types the text into the element #id. */
    public void changeValue(String id, String text) {
        commands.values.put(id + ".Value", text);
        EventData data = events.bindings.get(id);
        if (data != null) {
            JsonObject json = new JsonObject();
            json.addProperty(data.key(), commands.values.get(data.reference()));
            send.accept(json);
        }
    }
}
