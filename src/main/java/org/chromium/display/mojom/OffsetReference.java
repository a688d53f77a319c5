package org.chromium.display.mojom;

/**
 * Mojom enum OffsetReference, written from its callers: its values travel as ints and every value is accepted.
 */
public final class OffsetReference {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private OffsetReference() {}
}
