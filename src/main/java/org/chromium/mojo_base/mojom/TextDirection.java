package org.chromium.mojo_base.mojom;

/**
 * Mojom enum TextDirection, written from its callers: its values travel as ints and every value is accepted.
 */
public final class TextDirection {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    public static int normalize(int value) {
        return value;
    }

    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private TextDirection() {}
}
