package org.chromium.viz.mojom;

/**
 * Mojom enum PlaneConfig, written from its callers: its values travel as ints and every value is accepted.
 */
public final class PlaneConfig {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private PlaneConfig() {}
}
