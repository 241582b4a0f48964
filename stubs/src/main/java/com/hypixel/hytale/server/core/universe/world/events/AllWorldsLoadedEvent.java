// Hytale server stand-in.
package com.hypixel.hytale.server.core.universe.world.events;

public class AllWorldsLoadedEvent {
}
