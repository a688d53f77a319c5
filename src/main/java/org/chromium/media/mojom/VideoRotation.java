package org.chromium.media.mojom;

/**
 * Mojom enum VideoRotation, written from its callers: its values travel as ints and every value is accepted.
 */
public final class VideoRotation {
    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    private VideoRotation() {}
}
