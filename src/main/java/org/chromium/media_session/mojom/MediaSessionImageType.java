package org.chromium.media_session.mojom;

/**
 * Mojom enum MediaSessionImageType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class MediaSessionImageType {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private MediaSessionImageType() {}
}
