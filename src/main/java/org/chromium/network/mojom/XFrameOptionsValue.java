package org.chromium.network.mojom;

/**
 * Mojom enum XFrameOptionsValue, written from its callers: its values travel as ints and every value is accepted.
 */
public final class XFrameOptionsValue {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private XFrameOptionsValue() {}
}
