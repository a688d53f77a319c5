package org.chromium.skia.mojom;

/**
 * Mojom enum TileMode, written from its callers: its values travel as ints and every value is accepted.
 */
public final class TileMode {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private TileMode() {}
}
