// Hytale server stand-in.
package com.hypixel.hytale.server.core.universe;

import com.hypixel.hytale.server.core.universe.world.World;
import java.util.*;

public record Universe(Map<String, World> getWorlds) {
    private static final Universe UNIVERSE = new Universe(new LinkedHashMap<>());

    public static Universe get() {
        return UNIVERSE;
    }
}
