// Hytale server stand-in.
package com.hypixel.hytale.component;

import java.util.*;

public class Store<ECS> {
    private final Map<List<Object>, Object> components = new HashMap<>();

    public <T> void addComponent(Ref<ECS> ref, ComponentType<ECS, T> type, T component) {
        components.put(List.of(ref, type), component);
    }

    public <T> T getComponent(Ref<ECS> ref, ComponentType<ECS, T> type) {
        return (T) components.get(List.of(ref, type));
    }
}
