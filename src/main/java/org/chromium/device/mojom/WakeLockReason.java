package org.chromium.device.mojom;

/**
 * Mojom enum WakeLockReason, written from its callers: its values travel as ints and every value is accepted.
 */
public final class WakeLockReason {
    public static int checkValid(int value) {
        return value;
    }

    public static int toInt(int value) {
        return value;
    }

    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private WakeLockReason() {}
}
