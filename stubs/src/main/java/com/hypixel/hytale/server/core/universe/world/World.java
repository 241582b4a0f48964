// Hytale server stand-in.
package com.hypixel.hytale.server.core.universe.world;

import com.hypixel.hytale.server.core.asset.type.gameplay.GameplayConfig;

public record World(String getName, GameplayConfig getGameplayConfig) {
}
