package org.chromium.device.mojom;

/**
 * Mojom enum SensorCreationResult, written from its callers: its values travel as ints and every value is accepted.
 */
public final class SensorCreationResult {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private SensorCreationResult() {}
}
