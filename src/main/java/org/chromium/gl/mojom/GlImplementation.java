package org.chromium.gl.mojom;

/**
 * Mojom enum GlImplementation, written from its callers: its values travel as ints and every value is accepted.
 */
public final class GlImplementation {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private GlImplementation() {}
}
