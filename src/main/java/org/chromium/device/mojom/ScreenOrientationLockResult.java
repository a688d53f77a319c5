package org.chromium.device.mojom;

/**
 * Mojom enum ScreenOrientationLockResult, written from its callers: its values travel as ints and every value is accepted.
 */
public final class ScreenOrientationLockResult {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private ScreenOrientationLockResult() {}
}
