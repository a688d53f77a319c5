package org.chromium.device.mojom;

/**
 * Mojom enum SmartCardDisposition, written from its callers: its values travel as ints and every value is accepted.
 */
public final class SmartCardDisposition {
    public static int checkKnown(int value) {
        return value;
    }

    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private SmartCardDisposition() {}
}
