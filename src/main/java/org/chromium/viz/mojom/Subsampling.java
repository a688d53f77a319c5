package org.chromium.viz.mojom;

/**
 * Mojom enum Subsampling, written from its callers: its values travel as ints and every value is accepted.
 */
public final class Subsampling {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private Subsampling() {}
}
