package org.chromium.media.mojom;

/**
 * Mojom enum VideoCaptureState, written from its callers: its values travel as ints and every value is accepted.
 */
public final class VideoCaptureState {
    public static int normalize(int value) {
        return value;
    }

    public static int validate(int value) {
        return value;
    }

    private VideoCaptureState() {}
}
