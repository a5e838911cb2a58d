/*
 * Keeps one shared instance holding a cape-physics switch, on by default, and a float array per
 * entity id that lasts across calls.
 */
package com.example.cape;

import java.util.HashMap;
import java.util.Map;

public class CustomCapeManager {
    private static final CustomCapeManager INSTANCE = new CustomCapeManager();

    private boolean capePhysicsEnabled = true;
    private final Map<Integer, float[]> capeClothStates = new HashMap<>();

    public static CustomCapeManager getInstance() {
        return INSTANCE;
    }

    public boolean isCapePhysicsEnabled() {
        return capePhysicsEnabled;
    }

    public float[] getCapeClothState(int entityId, int size) {
        // Size counts only on first creation; later calls for the same id return the existing
        // array.
        return capeClothStates.computeIfAbsent(entityId, id -> new float[size]);
    }
}
