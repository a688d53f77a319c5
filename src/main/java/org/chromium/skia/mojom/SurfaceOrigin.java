package org.chromium.skia.mojom;

/**
 * Mojom enum SurfaceOrigin, written from its callers: its values travel as ints and every value is accepted.
 */
public final class SurfaceOrigin {
    public static int normalize(int value) {
        return value;
    }

    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private SurfaceOrigin() {}
}
