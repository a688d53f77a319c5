package org.chromium.cc.mojom;

/**
 * Mojom enum LayerType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class LayerType {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private LayerType() {}
}
