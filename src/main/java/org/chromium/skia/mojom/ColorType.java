package org.chromium.skia.mojom;

/**
 * Mojom enum ColorType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class ColorType {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private ColorType() {}
}
