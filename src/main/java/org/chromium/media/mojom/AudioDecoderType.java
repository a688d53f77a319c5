package org.chromium.media.mojom;

/**
 * Mojom enum AudioDecoderType, written from its callers: its values travel as ints and every value is accepted.
 */
public final class AudioDecoderType {
    public static int c(int value) {
        return value;
    }

    private AudioDecoderType() {}
}
