package org.chromium.gfx.mojom;

/**
 * Mojom enum BufferFormat, written from its callers: its values travel as ints and every value is accepted.
 */
public final class BufferFormat {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private BufferFormat() {}
}
