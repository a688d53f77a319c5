package org.chromium.media_session.mojom;

/**
 * Mojom enum MediaImageBitmapColorType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class MediaImageBitmapColorType {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private MediaImageBitmapColorType() {}
}
