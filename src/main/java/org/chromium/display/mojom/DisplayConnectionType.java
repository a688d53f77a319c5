package org.chromium.display.mojom;

/**
 * Mojom enum DisplayConnectionType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class DisplayConnectionType {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private DisplayConnectionType() {}
}
