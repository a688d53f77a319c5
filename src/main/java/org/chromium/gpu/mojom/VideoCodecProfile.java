package org.chromium.gpu.mojom;

/**
 * Mojom enum VideoCodecProfile, written from its callers: its values travel as ints and every value is accepted.
 */
public final class VideoCodecProfile {
    public static int toKnownValue(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private VideoCodecProfile() {}
}
