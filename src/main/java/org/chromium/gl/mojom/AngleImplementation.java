package org.chromium.gl.mojom;

/**
 * Mojom enum AngleImplementation, written from its callers: its values travel as ints and every value is accepted.
 */
public final class AngleImplementation {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private AngleImplementation() {}
}
