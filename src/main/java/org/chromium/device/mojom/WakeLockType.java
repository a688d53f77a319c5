package org.chromium.device.mojom;

/**
 * Mojom enum WakeLockType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class WakeLockType {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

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

    private WakeLockType() {}
}
