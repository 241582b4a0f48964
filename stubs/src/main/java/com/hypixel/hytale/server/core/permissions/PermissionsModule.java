// Hytale server stand-in.
package com.hypixel.hytale.server.core.permissions;

import java.util.*;

public record PermissionsModule(Map<UUID, Set<String>> groups) {
    private static final PermissionsModule MODULE = new PermissionsModule(new HashMap<>());

    public static PermissionsModule get() {
        return MODULE;
    }

    public Set<String> getGroupsForUser(UUID uuid) {
        return groups.computeIfAbsent(uuid, user -> new HashSet<>());
    }
}
