package org.chromium.device.mojom;

/**
 * Mojom enum PressureState, written from its callers: its values travel as ints and every value is accepted.
 */
public final class PressureState {
    public static int normalize(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private PressureState() {}
}
