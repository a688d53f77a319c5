package org.chromium.on_device_model.mojom;

/**
 * Mojom enum PerformanceClass, written from its callers: its values travel as ints and every value is accepted.
 */
public final class PerformanceClass {
    public static int coerce(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private PerformanceClass() {}
}
