// Hytale server stand-in.
package com.hypixel.hytale.server.core.universe;

import com.hypixel.hytale.server.core.Message;
import java.util.UUID;
import java.util.function.Consumer;

public record PlayerRef(UUID getUuid, Consumer<Message> client) {
    public void sendMessage(Message message) {
        client.accept(message);
    }
}
