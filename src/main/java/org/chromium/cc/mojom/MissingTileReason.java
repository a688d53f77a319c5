package org.chromium.cc.mojom;

/**
 * Mojom enum MissingTileReason, written from its callers: its values travel as ints and every value is accepted.
 */
public final class MissingTileReason {
    public static int normalize(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private MissingTileReason() {}
}
