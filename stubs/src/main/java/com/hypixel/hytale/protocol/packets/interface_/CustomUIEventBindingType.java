// Hytale server stand-in.
package com.hypixel.hytale.protocol.packets.interface_;

public enum CustomUIEventBindingType {
    ValueChanged
}
