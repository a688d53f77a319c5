package org.chromium.device.mojom;

/**
 * Mojom enum SmartCardShareMode, written from its callers: its values travel as ints and every value is accepted.
 */
public final class SmartCardShareMode {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private SmartCardShareMode() {}
}
