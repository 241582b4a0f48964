// Hytale server stand-in: a plugin is its own command and event registry.
package com.hypixel.hytale.server.core.plugin;

import com.hypixel.hytale.codec.builder.BuilderCodec;
import com.hypixel.hytale.server.core.command.system.basecommands.AbstractPlayerCommand;
import com.hypixel.hytale.server.core.util.Config;
import java.util.*;
import java.util.function.Consumer;

public abstract class JavaPlugin {
    final Map<String, AbstractPlayerCommand> commands = new HashMap<>();
    final List<Consumer<Object>> listeners = new ArrayList<>();
    private final JavaPluginInit init;

    public JavaPlugin(JavaPluginInit init) {
        this.init = init;
    }

    protected void setup() {
    }

    protected <T> Config<T> withConfig(BuilderCodec<T> codec) {
        return new Config<>(init.dataDirectory().resolve("config.json"), codec);
    }

    public JavaPlugin getCommandRegistry() {
        return this;
    }

    public JavaPlugin getEventRegistry() {
        return this;
    }

    public void registerCommand(AbstractPlayerCommand command) {
        commands.put(command.getName(), command);
    }

    public <E> void registerGlobal(Class<E> type, Consumer<E> listener) {
        listeners.add(event -> {
            if (type.isInstance(event)) {
                listener.accept(type.cast(event));
            }
        });
    }
}
