package org.chromium.media.mojom;

/**
 * Mojom enum MediaStreamType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class MediaStreamType {
    public static int asInt(int value) {
        return value;
    }

    public static int b(int value) {
        return value;
    }

    public static int c(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private MediaStreamType() {}
}
