// Hytale server stand-in: the start. Arguments: the plugin jar or classes, and the server folder.
package com.hypixel.hytale.server.core.plugin;

import com.google.gson.*;
import com.hypixel.hytale.component.*;
import com.hypixel.hytale.server.core.asset.type.gameplay.*;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.permissions.PermissionsModule;
import com.hypixel.hytale.server.core.universe.*;
import com.hypixel.hytale.server.core.universe.world.World;
import com.hypixel.hytale.server.core.universe.world.events.AllWorldsLoadedEvent;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class HytaleServer {
    public static void main(String[] args) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {Path.of(args[0]).toUri().toURL()}, HytaleServer.class.getClassLoader());
        JsonObject manifest = JsonParser.parseString(new String(loader.findResource("manifest.json").openStream().readAllBytes())).getAsJsonObject();
        Path data = Files.createDirectories(Path.of(args.length > 1 ? args[1] : "server", "mods", manifest.get("Name").getAsString()));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(manifest.get("Main").getAsString())
                .getConstructor(JavaPluginInit.class).newInstance(new JavaPluginInit(data));
        plugin.setup();
        Map<String, World> worlds = Universe.get().getWorlds();
        for (String name : List.of("default", "arena", "lobby")) {
            worlds.put(name, new World(name, new GameplayConfig(name.equals("lobby") ? null : new CraftingConfig())));
        }
        plugin.listeners.forEach(listener -> listener.accept(new AllWorldsLoadedEvent()));

        PlayerRef playerRef = new PlayerRef(UUID.randomUUID(), message -> System.out.println(message.text()));
        Store<EntityStore> store = new Store<>();
        Ref<EntityStore> ref = new Ref<>();
        Player player = new Player();
        store.addComponent(ref, Player.getComponentType(), player);
        Set<String> groups = PermissionsModule.get().getGroupsForUser(playerRef.getUuid());
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().split(" ", 2);
            switch (words[0]) {
                case "worlds" -> worlds.values().forEach(world -> System.out.println(world.getName() + ": "
                        + Objects.requireNonNullElse(world.getGameplayConfig().getCraftingConfig(), "no crafting config")));
                case "op" -> groups.add("OP");
                case "deop" -> groups.remove("OP");
                default -> {
                    if (words[0].startsWith("/")) {
                        plugin.commands.get(words[0].substring(1)).run(store, ref, playerRef, worlds.get("default"));
                    } else {
                        player.getPageManager().changeValue(words[0], words.length > 1 ? words[1] : "");
                    }
                }
            }
        }
    }
}
