// Hytale server stand-in: the crafting config may be null.
package com.hypixel.hytale.server.core.asset.type.gameplay;

public record GameplayConfig(CraftingConfig getCraftingConfig) {
}
